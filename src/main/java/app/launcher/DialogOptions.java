package app.launcher;

/** How a dialog may be closed: a blocking one stays while its work runs, a cancelable one closes on back. */
public final class DialogOptions {
    public boolean blocking;
    public boolean cancelable = true;
}
