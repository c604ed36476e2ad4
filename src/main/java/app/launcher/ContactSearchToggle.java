package app.launcher;

/** The contact search dialog's toggle: turns contact search off when on, on when off. */
public final class ContactSearchToggle implements Runnable {
    /** Whether contact search was on when the dialog was shown. */
    public final boolean enabled;
    public final SearchSettings settings;
    /** The coroutine to resume after the change; null when run directly. */
    public final Object continuation;

    public ContactSearchToggle(boolean enabled, SearchSettings settings, Object continuation) {
        this.enabled = enabled;
        this.settings = settings;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // Sets the opposite of the state when the dialog was shown, not of the current state, so
        // running twice sets the same value.
        settings.contactSearch.set(!enabled);
    }
}
