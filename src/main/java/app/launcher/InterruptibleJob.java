/*
 * Job that can interrupt the thread that created it, coordinated by a four-state integer changed
 * through an atomic field updater. cancel moves working to interrupting, interrupts the thread,
 * then marks it interrupted. joinBlocking moves working to finished and disposes the cancel
 * handler, or, after an interrupt, clears the thread's interrupt flag. The compare-and-set loops
 * mean only one of the two calls wins the move out of the working state.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends JobSupport {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");
    public ScheduledTask cancelHandler;
    // 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted
    private volatile int _state$volatile;
    /**
     * Captured at construction, so the job must be created on the thread it may later interrupt.
     */
    public final Thread thread = Thread.currentThread();

    public static void illegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final void cancel(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        while (true) {
            atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i == 0) {
                // Only one caller wins the move out of 0; a loser retries, sees a non-zero state
                // and returns.
                if (atomicIntegerFieldUpdater.compareAndSet(this, i, 2)) {
                    break;
                }
            } else if (i == 1 || i == 2 || i == 3) {
                return;
            } else {
                illegalState(i);
                throw null;
            }
        }
        this.thread.interrupt();
        // Until this set, joinBlocking keeps looping on state 2, so it cannot return before the
        // interrupt has been delivered.
        atomicIntegerFieldUpdater.set(this, 3);
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    public final void joinBlocking() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i == 0) {
                if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                    ScheduledTask scheduledTask = this.cancelHandler;
                    if (scheduledTask != null) {
                        scheduledTask.dispose();
                        return;
                    }
                    return;
                }
            } else if (i != 2) {
                if (i == 3) {
                    // Clears the pending interrupt so it does not carry into later work on this
                    // thread.
                    Thread.interrupted();
                    return;
                } else {
                    illegalState(i);
                    throw null;
                }
            }
        }
    }
}
