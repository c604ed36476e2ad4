package app.launcher;

import android.content.SharedPreferences;

/**
 * Run by the wellbeing migration tip's button: records that the v2 tip was seen, so the listener
 * re-dispatches its type and the tip leaves the home screen.
 */
public final class MigrationTipBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // The tip version the current opt-in migration asks the user to acknowledge.
    static final int ACKNOWLEDGED_VERSION = 2;

    public final WellbeingMigrationListener listener;

    public MigrationTipBlock(WellbeingMigrationListener listener, kotlin.coroutines.Continuation<Object> completion) {
        // Arity 2: a scope and a continuation, as Function2 expects.
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        // A new block for the given continuation; the value argument is not used.
        return new MigrationTipBlock(listener, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body at once with a unit result, without going through create.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedPreferences prefs = listener.preferences;
        // apply() changes the in-memory value at once and writes it to disk later; preference
        // listeners hear of the change right away.
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", ACKNOWLEDGED_VERSION).apply();
        // Finishes without suspending.
        return UnitResult.UNIT;
    }
}
