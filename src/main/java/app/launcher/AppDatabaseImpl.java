package app.launcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The dialog queue that can also be handed a dialog's action without waiting for it to close. */
public final class AppDatabaseImpl extends AppDatabase {
    /** Shows the action's dialog in its turn, after the one shown closes; the caller goes on at once. */
    public void dispatch(Object action) {
        BuildersKt.launch(new MainLaunchScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> resolveEntry(action, (kotlin.coroutines.Continuation) continuation));
    }
}
