package app.launcher;

/** How a dialog may be left: a cancelable one closes on back or a tap outside. */
public final class DialogOptions {
    public boolean cancelable = true;
    /** A blocking dialog stays open while its work runs. */
    public boolean blocking;
}
