/*
 * Extension functions that turn launcher components into suspend calls: they build a text icon,
 * apply an icon pack by package name, reload the app list off the main thread, request a cached
 * icon and start the default-launcher trial. The trial records the choice and start time before
 * showing its dialog.
 */
package app.launcher

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PromptResultEvent.createAaIcon(
    context: Context,
    colorSeed: Int,
    typeface: Typeface
): TextIcon = TextIcon(
    text = "Aa",
    backgroundColor = colorResolver.value.resolve(context, colorSeed),
    typeface = typeface,
    textSizeDp = 56
)

suspend fun IconApplyListener.applyIcon(
    context: Context,
    pendingTrialResult: IconPackInfo
): Any? = iconApplier.apply(context, pendingTrialResult.packName)

suspend fun AppListSource.refreshAppList(
    usageStats: UsageStats,
    onTakeNote: NoteTaker
) {
    // Load off the main thread, then notify.
    withContext(Dispatchers.IO) {
        appLoader.loadApps(usageStats)
    }
    // Runs only after loadApps returns, back on the caller's context.
    onTakeNote.takeNote()
}

suspend fun IconPackSelection.loadIcon(
    request: IconRequest,
    target: IconTarget
) {
    // The target refreshes only when the cache invokes onLoaded.
    iconCache.loadIcon(request = request, onLoaded = { target.update() }, isWaitForResume = false)
}

suspend fun IconPackSelection.loadIconFromPack(context: Context, iconPack: IconPackInfo): Any? {
    val result = iconApplier.apply(context, iconPack.packName)
    return result
}

suspend fun DefaultLauncherOnboarding.showDefaultLauncherTrial(promptResult: ChoiceHolder, view: View) {
    // Apply user's choice.
    promptResult.choice = ParticipationChoice.POSITIVE
    // Remember when the trial started.
    this.preferences.itemInfo.edit {
        // The start time is stored in epoch milliseconds.
        putLong(
            "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP",
            System.currentTimeMillis()
        )
    }

    val isSuccess = dialogDisplayer.show(view, isEntryFromOnboarding = true)
    if (isSuccess) {
        analytics.log("onboarding_set_default_launcher_dialog_success")
    } else {
        // This runs when show returns false, and no success event is logged then.
        showLauncherDialog(showOnly = true)
    }
}
