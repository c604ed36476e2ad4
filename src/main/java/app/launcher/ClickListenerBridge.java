package app.launcher;

/** Hands a click on to the label it stands beside; that label must be set. */
public final class ClickListenerBridge {
    public final Object sideLabel;

    /**
     * sideLabel must be non-null; the constructor does not check it.
     */
    public ClickListenerBridge(Object sideLabel) {
        this.sideLabel = sideLabel;
    }
}
