/*
 * Immutable list that reads its elements straight from a backing array, using only the first
 * length slots. It always reports itself as a full view starting at offset 0, hands out the array
 * itself through internalArray, and copies into a caller's array with System.arraycopy, returning
 * the index just past the copied block.
 */
package app.launcher;

import java.util.Objects;

public final class ArrayBackedImmutableList extends ImmutableList {
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int sourceOffset() {
        return 0;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // The index must lie in 0 to length-1, and a null slot throws NullPointerException instead
        // of being returned.
        ObjectsUtil.checkIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }
}
