/*
 * Single-method test that decides whether a list item is accepted.
 */
package app.launcher;

public interface ItemFilter {
    boolean accept(ListItem item);
}
