package app.launcher;

import android.util.LongSparseArray;

/** A map from long keys to values, kept as sorted arrays instead of boxed keys. */
public final class LongSparseMap<E> {
    private final LongSparseArray<E> entries;

    /** A copy of source, or an empty map when source is null. */
    public LongSparseMap(LongSparseMap<E> source) {
        // clone copies the key and value arrays, so the two maps change apart; the values
        // themselves are shared.
        entries = source == null ? new LongSparseArray<>() : source.entries.clone();
    }

    /** The value for key, or null when there is none. */
    public E get(long key) {
        return entries.get(key);
    }

    /**
     * A key already present takes the new value.
     */
    public void put(long key, E value) {
        entries.put(key, value);
    }
}
