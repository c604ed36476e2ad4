package app.launcher;

/** How a dialog may be left: a cancelable one closes on back or a tap outside. */
public final class DialogOptions {
    public boolean cancelable = true;
}
