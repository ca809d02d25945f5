/*
 * A single stateless INSTANCE flips the selected state of whichever view was clicked, so one
 * object can serve many views.
 */
package app.listener;

public final class ToggleSelectClickListener implements android.view.View.OnClickListener {

    public static final ToggleSelectClickListener INSTANCE = new ToggleSelectClickListener();

    @Override
    public final void onClick(android.view.View v) {
        v.setSelected(!v.isSelected());
    }
}
