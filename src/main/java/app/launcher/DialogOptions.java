package app.launcher;

/** How a dialog may be closed: a blocking one stays while its work runs, a cancelable one closes on back. */
public final class DialogOptions {
    public boolean cancelable = true;
    /** A blocking dialog stays open while its work runs. */
    public boolean blocking;
}
