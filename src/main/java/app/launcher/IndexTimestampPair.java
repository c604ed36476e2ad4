/*
 * Immutable pair of an int index and a long timestamp.
 */
package app.launcher;

public final class IndexTimestampPair {
    public final int index;
    public final long timestamp;

    public IndexTimestampPair(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
