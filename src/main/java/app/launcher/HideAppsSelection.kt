package app.launcher

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * The hide-apps selection: the home list's apps to pick from, the picked ones first. The picked
 * apps can be sorted by last week's use or put back in order, and leaving the screen hides them.
 */
class HideAppsSelection(settings: SettingsProvider) :
    AppSelectionFragment(BadgeResult(0, AppListItem.VIEW_TYPE), settings = settings) {

    override fun onItemAdded(builder: ItemListBuilder) {
        builder.add(sortByUsageAction)
        builder.add(restoreOrderAction)
    }

    // The apps not picked yet follow the picked ones, so a tap picks them.
    override fun onItemClicked(builder: ItemListBuilder) {
        // The picked apps are the AppListItems already in the list; other rows are ignored.
        val picked = builder.items.mapNotNull { (it as? AppListItem)?.item }.toSet()
        // Unpicked apps go after the picked ones: with 3 picked, the first unpicked goes at 3.
        appRepository.registry.visibleItems.filter { it !in picked }
            .forEachIndexed { index, app -> builder.addAppItem(app, position = picked.size + index) }
    }

    override fun commitSelection() {
        super.commitSelection()
        // Hiding runs only after the base commit has finished.
        hideAppsAction.onClick.invoke(hideAppsAction)
    }

    companion object {
        /** Opens the selection over the screen that shows view, until close takes it off. */
        @JvmStatic
        fun open(view: View): HideAppsSelection {
            // Resolved by DeviceInfoProvider but used as SettingsProvider, so that binding must be
            // both.
            val screen = HideAppsSelection(LauncherUtils.koin(view.context).get(DeviceInfoProvider::class, null, null) as SettingsProvider)
            val content = ContentView(view.context)
            // The tag marks this container so close can find it again.
            content.tag = screen
            // Opaque white, so the screen beneath does not show through.
            content.setBackgroundColor(Color.WHITE)
            content.addView(screen.createView())
            view.rootView.findViewById<ViewGroup>(android.R.id.content).addView(content,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Started only once its view is attached.
            screen.onStart()
            return screen
        }

        /** Hides the picked apps and takes the open selection off the screen; false when none is open. */
        @JvmStatic
        fun close(activity: Activity): Boolean {
            val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return false
            // The last tagged child is the most recently opened selection when there are several.
            val content = (0 until root.childCount).map(root::getChildAt)
                .lastOrNull { it.tag is HideAppsSelection } ?: return false
            val screen = content.tag as HideAppsSelection
            // Stopped, then destroyed, then removed from the screen, in lifecycle order.
            screen.onStop()
            screen.onDestroy()
            root.removeView(content)
            return true
        }
    }
}
