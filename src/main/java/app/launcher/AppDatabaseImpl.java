package app.launcher;

/** The dialog queue that can also be handed a dialog's action without waiting for it to close. */
public final class AppDatabaseImpl extends AppDatabase {
    /** Shows the action's dialog; the caller goes on at once. */
    public void dispatch(Object action) {
        // Nothing waits on it, so only close or a later request takes it down.
        getShown().setValue(action);
    }
}
