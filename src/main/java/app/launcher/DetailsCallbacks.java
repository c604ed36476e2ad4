package app.launcher;

/**
 * The details screen's view model: the value it shows, the default that value starts from, and
 * the controller that claimed it last (ScreenController.syncState).
 */
public final class DetailsCallbacks {
    public final ValueHolder currentValue = new ValueHolder();
    public final Object defaultValue;
    public boolean defaultApplied;
    public ScreenController activeController;

    public DetailsCallbacks(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Drops the claim of a controller that is no longer the host's current one. */
    public void refresh() {
        // Only a detached controller is dropped; an attached one keeps its claim, and null stays
        // null.
        if (activeController != null && !activeController.isAttached()) {
            activeController = null;
        }
    }
}
