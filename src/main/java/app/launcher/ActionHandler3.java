package app.launcher;

/** The outcome of a consent dialog: handled once the user went on with its feature. */
public final class ActionHandler3 {
    /**
     * Starts false, so a dialog that never sets it reads as not handled.
     */
    public boolean handled;
}
