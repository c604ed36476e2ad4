/*
 * Sets the owner's active flag to whether its progress equals 1.0 and redraws the owner's drawable
 * only when that flag changes.
 */
package app.launcher;

public final class StateSyncRunnable implements UpdateCallback {
    public final ContentsHost owner;

    public StateSyncRunnable(ContentsHost requestCallback) {
        this.owner = requestCallback;
    }

    @Override
    public final void run() {
        ContentsHost requestCallback = this.owner;
        // The float comparison is exact: a progress of 0.999f counts as inactive.
        boolean bl = requestCallback.progress.getProgress() == 1.0f;
        if (bl != requestCallback.active) {
            requestCallback.active = bl;
            requestCallback.drawable.invalidateSelf();
        }
    }
}
