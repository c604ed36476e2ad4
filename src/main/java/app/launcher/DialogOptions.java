package app.launcher;

/** How a dialog may be closed: a blocking one stays while its work runs, a cancelable one closes on back. */
public final class DialogOptions {
    public boolean blocking;
    public boolean cancelable = true;

    public DialogOptions() {
    }

    /**
     * closeFlags: bit 0 blocking, bit 1 cancelable; bit 0 of defaults leaves them at their
     * defaults (not blocking, cancelable). marker is unused.
     */
    public DialogOptions(int closeFlags, int defaults, Object marker) {
        if ((defaults & 1) == 0) {
            this.blocking = (closeFlags & 1) != 0;
            this.cancelable = (closeFlags & 2) != 0;
        }
    }
}
