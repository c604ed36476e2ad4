/*
 * Base Runnable carrying a delay in milliseconds and a repeat flag. Both are set at construction
 * and stay mutable afterwards.
 */
package app.launcher;

public abstract class TimedRunnable implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public TimedRunnable(boolean repeating, long delayMillis) {
        this.repeating = repeating;
        this.delayMillis = delayMillis;
    }
}
