package app.ui.recycler.type;

/**
 * Single-method contract for items that report their own view type.
 */
public interface ViewTypeProvider {
    /**
     * Get the view type
     */
    int getViewType();
}
