/*
 * Holds an index and an enabled flag fixed at construction, plus one int that callers may change
 * later.
 */
package app.launcher;

public final class CounterState {
    public final int index;
    public final boolean enabled;
    public int mutableInt;

    public CounterState(int index, int mutableInt, boolean enabled) {
        this.index = index;
        this.mutableInt = mutableInt;
        this.enabled = enabled;
    }
}
