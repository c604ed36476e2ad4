/*
 * Suspend lambda that decides which power-related settings to suggest and returns one
 * AutoStartSuggestion value. It combines two flags: whether battery optimization still applies to
 * the app (checked only when FeatureFlags.ENABLED is set and a PowerManager exists) and whether an
 * auto-start intent exists that some activity can handle.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.Collection;

public final class BatteryAutoStartSuggester extends SuspendLambda implements SuspendFunction {
    public final Context context;

    public BatteryAutoStartSuggester(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new BatteryAutoStartSuggester(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance bound to the given continuation and runs it at once with the
        // unit value.
        return ((BatteryAutoStartSuggester) create((Continuation2) obj2, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreUtils.throwUnchecked(obj);
        Context context = this.context;
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        // Used as a boolean: 1 once the auto-start intent resolves to at least one activity.
        int i = 0;
        boolean z = FeatureFlags.ENABLED && powerManager != null && !IntentSender2.isIgnoringBatteryOptimizations(powerManager);
        Intent autoStartIntent = AutoStartIntentProvider.getAutoStartIntent();
        if (autoStartIntent != null) {
            // Any exception from the query leaves i at 0, so the auto-start suggestion is dropped
            // instead of failing the whole call.
            try {
                // An auto-start setting is only suggested when some activity can handle the intent.
                if (!((Collection) ColorResolver2.queryIntentActivities(context.getPackageManager(), autoStartIntent, 6)).isEmpty()) {
                    i = 1;
                }
            } catch (Exception unused) {
            }
        }
        // Example: optimization active and intent resolvable gives SUGGEST_BOTH; only the first
        // gives SUGGEST_DISABLE_BATTERY_OPTIMIZATION; only the second gives
        // SUGGEST_ENABLE_AUTO_START; neither gives SUGGEST_NONE.
        return (z && i != 0) ? AutoStartSuggestion.SUGGEST_BOTH : z ? AutoStartSuggestion.SUGGEST_DISABLE_BATTERY_OPTIMIZATION : i != 0 ? AutoStartSuggestion.SUGGEST_ENABLE_AUTO_START : AutoStartSuggestion.SUGGEST_NONE;
    }
}
