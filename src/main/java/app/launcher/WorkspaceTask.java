package app.launcher;

/**
 * A task on the home screen's list, posted to it so that it runs after the pending layout. Kind
 * 24 scrolls the list back to its start, as after going home from the app list or search.
 */
public final class WorkspaceTask implements Runnable {
    /**
     * Set once; run only knows kind 24, so any other kind fails when the task runs.
     */
    public final int kind;
    public final WorkspaceController controller;

    public WorkspaceTask(int kind, WorkspaceController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                // Jumps without animating, so the list is at its start before the next frame
                // draws.
                controller.recyclerView.scrollToPosition(0);
                return;
            default:
                // Only kind 24 is known; any other kind throws here instead of quietly doing
                // nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
