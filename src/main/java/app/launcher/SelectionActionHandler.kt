package app.launcher

import dralalio.launcher.R

/**
 * The actions of a selection screen, by kind: 0 sorts the picked apps by last week's use, 1 puts
 * back the order the source has, 2 and 3 let the user pick a shortcut, 4 makes a folder of the
 * picked apps and 5 hides them.
 */
class SelectionActionHandler(private val fragment: AppSelectionFragment, private val kind: Int) : ActionFunction {

    override fun invoke(arg: Any?): Any? {
        val picked = fragment.selectedApps
        when (kind) {
            0 -> {
                val usage = fragment.usageStats
                val stats = usage.lastWeek()
                // Most used first; apps the stats do not know keep their order at the end.
                picked.sortByDescending { app -> app.key?.let { usage.foregroundTime(stats, it.packageName) } ?: 0L }
                fragment.onAppsReordered(picked)
                fragment.onItemsChanged()
            }
            1 -> {
                picked.clear()
                picked.addAll(fragment.badgeResult)
                fragment.onAppsReordered(picked)
                fragment.onItemsChanged()
            }
            2 -> fragment.clickHandler.pickShortcut(fragment.context.getText(R.string.pref_add_shortcut))
            3 -> fragment.clickHandler.pickShortcut(fragment.context.getText(R.string.app_options_select_more_shortcuts))
            4 -> fragment.folderStore.createFolder(ArrayList(picked))
            5 -> fragment.hiddenApps.hide(ArrayList(picked))
        }
        return Unit
    }
}
