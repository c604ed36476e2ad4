/*
 * Wraps the arguments in a ValueList, which copies them first.
 */
package app.launcher;

/** Builds value lists. */
public final class ValueLists {
    private ValueLists() {
    }

    public static ValueList of(Object... values) {
        return new ValueList(values);
    }
}
