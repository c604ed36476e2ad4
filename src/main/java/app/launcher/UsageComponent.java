package app.launcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The part that follows app usage. One instance per container; the home screen
 * resolves it before building its UI, which collects the usage recorded since into the usage stats.
 */
public final class UsageComponent {
    public UsageComponent(StatsRefresher refresher) {
        // Construction starts the refresher at once, so each new instance starts another one.
        BuildersKt.launch(new MainLaunchScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refresher);
    }
}
