package app.launcher;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A view of a random-access list with each element transformed as it is read; changes to the
 * list show through.
 */
public final class RandomAccessTransformedList extends AbstractList implements RandomAccess {
    public final List fromList;
    public final TransformFunction function;

    /**
     * Writes through this view throw UnsupportedOperationException, as AbstractList provides.
     */
    public RandomAccessTransformedList(List fromList, TransformFunction function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        // The element is transformed on every read and never cached, so repeated gets call the
        // function again.
        return function.apply(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
