/*
 * A failure result carrying the exception from a failed user-data refresh; equals and hashCode
 * depend only on that exception.
 */
package app.launcher;

import dralalio.launcher.util.exception.VeException;

public final class RefreshUserDataFailed extends FailureResult {
    public final VeException exception;

    public RefreshUserDataFailed(VeException veException) {
        this.exception = veException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshUserDataFailed)) {
            return false;
        }
        RefreshUserDataFailed other = (RefreshUserDataFailed) obj;
        // The comparison goes through KeyComparator rather than calling exception.equals directly.
        return KeyComparator.equal(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        // A null exception makes this throw NullPointerException.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshingUserDataFailed(exception=" + this.exception + ')';
    }
}
