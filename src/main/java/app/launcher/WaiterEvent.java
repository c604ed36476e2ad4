/*
 * Wraps a single Waiter; toString prints "WaiterEB(" plus the waiter's own string.
 */
package app.launcher;

public final class WaiterEvent {
    public final Waiter waiter;

    public WaiterEvent(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
