package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Runs backup restores. */
public final class RestoreManagerImpl implements RestoreManager {
    /** The application context: restores read their file and write the settings through it. */
    public final Context context;
    /**
     * The restores' own scope, so a restore goes on when the activity that started it is
     * destroyed; a supervisor job, so one failed restore doesn't stop the next.
     */
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /** Why the last restore failed, or null when it succeeded or none ran. */
    public volatile Exception lastFailure;

    /**
     * The scope is made with the manager and never cancelled here, so restores last as long as the
     * manager does.
     */
    public RestoreManagerImpl(Context context) {
        // Kept as given; restores read their file and write the settings through it.
        this.context = context;
    }
}
