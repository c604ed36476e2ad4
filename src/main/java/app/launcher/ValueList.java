/*
 * Copies the given array once, so later writes to the caller's array never reach the list; set,
 * add and remove throw, as AbstractList's defaults do.
 */
package app.launcher;

import java.util.AbstractList;
import java.util.Arrays;

/** An unchangeable list of values, in the order given. */
public final class ValueList extends AbstractList<Object> {
    private final Object[] values;

    public ValueList(Object... values) {
        this.values = Arrays.copyOf(values, values.length);
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
