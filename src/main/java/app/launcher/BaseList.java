package app.launcher;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list whose changes all pass checkMutable first, as ImmutableLinkedHashMap's do; a frozen one
 * (mutable false) refuses them, even when there is nothing to change.
 */
public abstract class BaseList extends AbstractList {
    public final boolean mutable;

    protected BaseList(boolean mutable) {
        this.mutable = mutable;
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection elements) {
        checkMutable();
        return super.addAll(elements);
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        checkMutable();
        return super.retainAll(elements);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
