/*
 * Builds a launcher folder around one item that adds a Sesame shortcut launch option, plus an
 * entry that opens Sesame's config screen for the app. The init block sets up the label child, the
 * launch option, the edit entry and the starting checked state. The checked state comes from the
 * item's 0x1000 flag bit. onCheckedChanged and refreshState keep that state in step with the view
 * and the listener. collectItems assembles the folder's contents.
 */
package app.launcher

import android.content.Intent
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ninja.sesame.lib.bridge.v1.SesameFrontend
import np.NPFog
import java.util.ArrayList

internal class SesameShortcutFolder(
    val item: IconLoader,
    badge: BadgeResult,
    loader: ItemLoader,
    val items: List<IconLoader>,
    options: ViewOptionsParams,
    factory: WidgetFactory,
    state: ItemState,
    creationParams: ShortcutTarget,
    val scope: CoroutineScope,
    val listener: ItemListener,
    settings: SettingsStore
) : FolderItemBase(badge, loader, options, factory, state) {

    /**
     * Since && binds tighter than ||, this is true for a disabled ActionState, or whenever the
     * preference state is unlocked; when true, the check at the restriction branch is skipped.
     */
    val isRestricted =
        item is ActionState && item.isDisabled || (preferences as PreferenceStore).currentState().isUnlocked

    override val childItems: List<BaseItem>
    /**
     * Starts from the flag bit, then follows the launch option's toggle; refreshState compares it
     * against the flags again.
     */
    var isChecked: Boolean

    val editItem: ActionItem?
    val launchOption: ShortcutSetting?

    init {
        val optName = item.label
        childItems = listOf(BaseItem(context, labelText = context.getString(NPFog.d(2143884772), optName)))

        // A null option makes bindView do nothing, so the option is shown only for an AppItemInfo
        // with a non-empty items list.
        launchOption = when {
            items.isEmpty() -> null
            item !is AppItemInfo -> null
            else -> ShortcutSetting(
                labelText = context.getString(NPFog.d(2143884095), optName),
                launchOptionId = LaunchOptionId(20),
                appInfo = item.itemInfo,
                constraintClass = item.shortcutInfo.componentName.className,
                componentName = creationParams.componentName,
                user = creationParams.user
            )
        }

        val store = settings as SettingsStoreImpl
        // Sesame's config screen is only offered for the app of the active profile
        val intent: Intent? =
            if (!store.hasMultipleProfiles || item.itemInfo.user == store.activeProfile.user) {
                SesameFrontend.createAppConfigIntent(item.itemInfo.componentName)
            } else {
                null
            }

        // With no intent there is no edit entry; addExtraItems inserts it at index 0 so it comes
        // before the extras from super.
        editItem = intent?.let {
            ListItemFactory.create(
                itemGroup,
                labelRes = R.string.app_options_edit_sesame_shortcuts,
                iconPictResId = R.drawable.ic_ip_app_ninja_sesame_app_edge,
                style = accentStyle,
                includeSubtext = true,
                listener = LaunchClickHandler(this, it)
            )
        }

        // checked unless the app has the 0x1000 flag set
        isChecked = item is AppItemInfo && (item.flags and 0x1000) != 0x1000
    }

    /**
     * When the flag-derived state differs from isChecked, the listener is called on the scope. For
     * example, flags 0x1001 give false, so a true isChecked triggers it. super runs right after
     * launch without waiting for that coroutine.
     */
    override fun refreshState() {
        (item as? AppItemInfo)?.also { item ->
            if (((item.flags and 0x1000) != 0x1000) != isChecked) {
                scope.launch {
                    listener.launchFolder(item = this@SesameShortcutFolder)
                }
            }
        }

        super.refreshState()
    }

    /**
     * The elvis binds before the && chain, so an ActionState for the same app with a null
     * shortcutClass is also rejected.
     */
    override fun acceptsItem(item: IconLoader) = when {
        item.isPlaceholder -> false
        item == this.item -> false
        item is ActionState && item.isDisabled -> false
        item is ActionState
                && this.item.itemInfo == item.itemInfo
                && this.item is AppItemInfo
                && item.shortcutClass?.let { it == (this.item as AppItemInfo).shortcutInfo.componentName.className }
            ?: true -> false
        else -> true
    }

    override fun addExtraItems(items: ArrayList<Any>) {
        super.addExtraItems(items)
        editItem?.also { items.add(0, it) }
    }

    /**
     * Only a successful super action leads to binding through the access helper, with the
     * grandparent as target.
     */
    override fun performAction() = when {
        !super.performAction() -> false
        else -> {
            getAccessHelper().onBind(item, findParent().parent)
            true
        }
    }

    override fun bindView(holder: AppViewHolder) {
        launchOption?.also {
            val selectedItems = ViewOptions.join(items, 3, null, DisplayFormat.PERSISTABLE)

            AppSelectionFragment.dispatcher(
                this,
                holder,
                it,
                selectedItems,
                1,
                if (isChecked) checkedStyle else uncheckedStyle,
                false,
                null,
                isChecked
            )
        }
    }

    override fun onCheckedChanged(
        item: IconLoader,
        checked: Boolean,
        initialParams: ItemStyleParams
    ): Boolean = when {
        // Only the first ShortcutState tied to the launch option is updated and rebound. isChecked
        // is set before refreshActions so the refresh sees the new value.
        item == launchOption -> {
            for (index in 0 until elements.size) {
                val element = elements[index]
                if (element is ShortcutState && element.shortcutParent == launchOption) {
                    element.isSelected = checked
                    findParent().adapter.notifyItemChanged(index, 1)
                    break
                }
            }
            isChecked = checked
            refreshActions()
            true
        }
        // Checking another item while unrestricted and not in DEFAULT_STYLE shows the restriction
        // and returns false. Unchecking always goes to super.
        checked && !isRestricted && initialParams != DEFAULT_STYLE -> {
            showRestricted()
            false
        }
        else -> super.onCheckedChanged(item, checked, initialParams)
    }

    override suspend fun collectItems(items: ArrayList<IconLoader>): List<IconLoader> {
        val item = item
        val packageName = item.itemInfo.componentName
        // App items match on a shared groupMask bit or the same component; for example, masks
        // 0b0110 and 0b0100 share a bit. Other items match only on component, and each AppItemInfo
        // among them is preceded by its fetched entries.
        val related = if (item is AppItemInfo) {
            items.filter {
                it is AppItemInfo
                        && ((it.groupMask and item.groupMask) != 0L || it.itemInfo.componentName == packageName)
            }
        } else {
            items
                .filter { it.itemInfo.componentName == packageName }
                .flatMap {
                    mutableListOf<IconLoader>().apply {
                        if (it is AppItemInfo) {
                            addAll(adapter.fetchEntry(it))
                        }
                        add(it)
                    }
                }
        }

        // After sorting, only the last 12 are kept; shorter lists stay whole.
        val stashItems = related.sortedWith(IconLoader.sizeSmall).takeLast(12)

        // 259200000 ms = three days
        return archive.fetchAccessHandles(259200000L, limit = 5).allHandles + stashItems
    }

    companion object
}
