/*
 * Holds two values together; both are set once by the constructor and never change.
 */
package app.launcher;

/** Two values kept together. */
public final class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
