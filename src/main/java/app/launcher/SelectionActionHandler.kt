package app.launcher

import android.content.pm.ApplicationInfo
import android.os.Process
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.parameter.parametersOf

/**
 * The actions of a selection screen, by kind: 0 sorts the picked apps by last week's use, 1 puts
 * back the order the source has, 2 and 3 let the user pick a shortcut, 4 makes a folder of the
 * picked apps and 5 hides them.
 */
class SelectionActionHandler(private val fragment: AppSelectionFragment, private val kind: Int) : ActionFunction {

    override fun invoke(arg: Any?): Any? {
        // picked is the fragment's own list, changed in place by kinds 0 and 1. Kinds 4 and 5 hand
        // on a copy.
        val picked = fragment.selectedApps
        when (kind) {
            0 -> fragment.fragmentScope.launch {
                // The usage window runs from SPAN_MILLIS before now up to now.
                val now = System.currentTimeMillis()
                val loader = LauncherUtils.koin(fragment.context).get(UsageStatsLoader::class, null) {
                    parametersOf(UsageQuery(now - UsageStatsSource.SPAN_MILLIS, now), Process.myUserHandle())
                } as UsageStatsLoader
                // The user's apps, most used first; none without usage access.
                val used = withContext(Dispatchers.IO) { loader(this) }?.map { (it.flag as ApplicationInfo).packageName }
                    ?: return@launch
                // Apps the week did not see keep their order at the end.
                picked.sortBy { app -> used.indexOf(app.key?.packageName).let { if (it < 0) used.size else it } }
                // Runs only when usage was read; otherwise the early return leaves the order
                // untouched.
                fragment.onAppsReordered(picked)
                fragment.onItemsChanged()
            }
            1 -> {
                // Kind 1 replaces picked with badgeResult, in badgeResult's order.
                picked.clear()
                picked.addAll(fragment.badgeResult)
                fragment.onAppsReordered(picked)
                fragment.onItemsChanged()
            }
            // Kinds 2 and 3 differ only in the title the shortcut picker shows.
            2 -> fragment.clickHandler.pickShortcut(fragment.context.getText(R.string.pref_add_shortcut))
            3 -> fragment.clickHandler.pickShortcut(fragment.context.getText(R.string.app_options_select_more_shortcuts))
            // Given a copy, so later changes to picked do not reach the folder's apps.
            4 -> fragment.folderStore.createFolder(ArrayList(picked))
            5 -> fragment.hiddenApps.hide(ArrayList(picked))
        }
        // Every kind returns Unit; kind 0 returns before its coroutine has finished.
        return Unit
    }
}
