package app.launcher;

/** An event whose effect runs when perform is called. */
public interface PrefsEvent {
    /**
     * Nothing happens until this is called; building the event has no effect.
     */
    void perform();
}
