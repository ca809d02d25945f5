/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.ui.recycler.placeholder;

public class RecyclerPlaceholder {
}
