/*
 * Declares an empty abstract base with one type parameter and no members.
 */
package app.ui.recycler.type;

public abstract class MultiItemEntity<T> {
}
