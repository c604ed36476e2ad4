/*
 * Channel state for a closed channel that keeps the throwable that closed it; the cause alone
 * decides equality, hashing and the text form.
 */
package app.launcher;

public final class ClosedWithCause extends ChannelState {
    public final Throwable cause;

    public ClosedWithCause(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs both objects to be this class and their causes equal by
        // KeyComparator.areEqual.
        if ((obj instanceof ClosedWithCause) && KeyComparator.areEqual(this.cause, ((ClosedWithCause) obj).cause)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0.
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
