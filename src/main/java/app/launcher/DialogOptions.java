package app.launcher;

/** How a dialog may be closed: a blocking one stays while its work runs, a cancelable one closes on back. */
public final class DialogOptions {
    public boolean blocking;
    /**
     * Dialogs start cancelable, and the renderer ORs this with the host's own flag.
     */
    public boolean cancelable = true;

    public DialogOptions() {
    }

    /**
     * flags: bit 1 cancelable; bit 0 of defaults leaves flags at their default (cancelable).
     * marker is unused.
     */
    public DialogOptions(int flags, int defaults, Object marker) {
        // defaults 1 keeps the default whatever flags is. With defaults 0, flags 2 gives
        // cancelable and flags 0 gives not cancelable.
        if ((defaults & 1) == 0) {
            this.cancelable = (flags & 2) != 0;
        }
    }
}
