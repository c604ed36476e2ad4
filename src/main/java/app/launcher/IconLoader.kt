/*
 * Base for launcher items that fetch their badged and unbadged icons lazily and keep each result
 * either in per-instance fields or in the shared cache maps keyed by componentKey, depending on
 * usesSharedCache. The constructor pulls its services from dependencies, and init then derives the
 * user-profile flags from itemInfo.userHandle. Subclasses supply fetchIcon and bindView and
 * override the open flags that gate launching, persistence and the badge check. Equality and
 * hashing depend only on componentKey.
 */
package app.launcher

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import dralalio.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicInteger

abstract class IconLoader(

    @JvmField val itemInfo: ItemInfo,
    @JvmField val componentKey: ItemKey2,

    @JvmField val label: String,
    @JvmField val owner: LineBreakInfo,
    @JvmField val extras: IconExtras,
    @JvmField val rank: Int?,

    dependencies : UploadConfig

) : LauncherItem(label) {
    companion object {
        @JvmField
        val iconCache: LinkedHashMap<*, *> = CursorColumns.newMap()

        @JvmField
        val sizeSmall = Percent81(15)

        @JvmField
        val sizeMedium = Percent81(16)

        @JvmField
        val sizeLarge = Percent81(17)

        /**
         * Each instance takes the next value through getAndIncrement, so the first loader created
         * gets instanceId 0, the next 1, and so on.
         */
        @JvmField
        val idCounter = AtomicInteger()
    }

    @JvmField
    var timestamp: Long = 0

    @JvmField
    val context: Context = dependencies.context

    @JvmField
    val cache: IconCache = dependencies.cache

    @JvmField
    val database: Database = dependencies.database

    @JvmField
    val archive: UserDataSource = dependencies.archive

    @JvmField
    val iconFactory: Policy = dependencies.iconFactory

    @JvmField
    val iconSource: IconSource = dependencies.iconSource

    @JvmField
    val userTypes = dependencies.userTypes

    @JvmField
    val instanceId = idCounter.getAndIncrement()

    @JvmField
    val primaryUser: Boolean

    @JvmField val privateSpace: Boolean

    @JvmField
    var cachedDrawable: Drawable? = null

    @JvmField
    var fallbackDrawable: Drawable? = null

    // Falls back to a transparent drawable when no icon could be fetched.
    suspend fun loadBadgedIcon(context: Context): Drawable = getCachedIcon() ?: (fetchIcon(context, true) ?: ColorDrawable(0)).also {
        // The also block runs only on a cache miss, because the elvis operator returns a cached
        // icon first. A transparent fallback is stored too, so a failed fetch is not retried while
        // that entry stays cached.
        if (usesSharedCache()) {
            require(usesSharedCache())
            cache.badged[componentKey] = it

        } else {
            cachedDrawable = it
        }
    }

    /**
     * Fails with IllegalStateException on the first broken rule. subId must be nonzero and below 1
     * shl 24. Negative values fail because ushr shifts in zeros, leaving high bits set. type must
     * fit in 8 bits, that is 0 to 255.
     */
    fun validateKey() {
        val subId = componentKey.subId

        check(subId != 0) { "SubId of $componentKey is 0" }
        check(subId.ushr(24) == 0) { "SubId of $componentKey exceeds bit range" }
        check(componentKey.type.ushr(8) == 0) { "Type of $componentKey type exceeds bit range" }

        check(isPersistable) { "$this is not persistable because isPersistable is false." }
    }

    abstract fun bindView(
        clickContext: ClickContext,
        view: View,
        handler: BaseItem? = null,
        bundle: Bundle = ViewOptions.makeOptions(context, view)

    )

    /**
     * Choose a value that stays fixed for an instance: the getters and the loaders consult it
     * separately, and a change would make reads miss what was stored.
     */
    open fun usesSharedCache(): Boolean = false

    fun getCachedIcon(): Drawable? {
        return if (usesSharedCache()) {
            cache.badged[componentKey]
        } else {
            cachedDrawable
        }
    }

    /**
     * Mirrors loadBadgedIcon with badged set to false, storing into cache.unbadged or
     * fallbackDrawable.
     */
    suspend fun loadUnbadgedIcon(context: Context): Drawable = getLoadedIcon() ?: (fetchIcon(context, false) ?: ColorDrawable(0)).also {
        if (usesSharedCache()) {
            require(usesSharedCache())
            cache.unbadged[componentKey] = it

        } else {
            fallbackDrawable = it
        }
    }

    abstract suspend fun fetchIcon(context: Context, badged: Boolean): Drawable?

    fun getLoadedIcon(): Drawable? {
        return if (usesSharedCache()) {
            cache.unbadged[componentKey]
        } else {
            fallbackDrawable
        }
    }

    // A badge result must exist exactly when the item is badgeable.
    suspend fun resolveBadge(x: DatabaseHolder): BadgeResult? = fetchFallback(x).also {
        if (isBadgeable) {
            check(it != null)
        } else {
            check(it == null)
        }
    }

    /**
     * The default path throws ClassCastException unless x is a FeedDefaults.
     */
    open suspend fun fetchFallback(x: DatabaseHolder) = (x as FeedDefaults)
        .queryBadge(this@IconLoader, false)

    /**
     * A null rank gives 0.
     */
    @JvmField
    val badgeCount: Int = rank ?: 0

    open val isArchived: Boolean
        get() = false

    open val isPlaceholder: Boolean
        get() = false

    open val isBadgeable: Boolean
        get() = true

    /**
     * Throws IllegalArgumentException when canLaunch is false, which by default is every item that
     * is not an AppItemInfo.
     */
    open fun launchWithBounds(scopeHolder: CoroutineScopeHolder, rect: Rect, bundle: Bundle?) {
        require(canLaunch())
        scopeHolder.startItem(itemInfo, null, rect, bundle)
    }

    open fun canLaunch(): Boolean = this is AppItemInfo

    open fun getUsageTime(): Long? = null

    open fun isEnabled(): Boolean = true

    open val isShortcut: Boolean
        get() = this is AppItemInfo

    open val isUserVisible: Boolean
        get() = true

    @JvmField
    val usageStats: UsageStatsProvider = UsageStatsProvider(::makeUsageStatsIntent) { itemInfo.packageName }

    fun isPrivateSpaceHidden(): Boolean = privateSpace && !isUserVisible

    /**
     * Placed after userTypes is initialized, which this block depends on. A null userHandle gives
     * a null profileType, leaving both flags false.
     */
    init {
        val profileType = itemInfo.userHandle?.let {
            userTypes.getProfileType(it)

        }

        primaryUser = profileType == UserType.PRIMARY

        privateSpace = profileType == UserType.PRIVATE_SPACE
    }

    open val isBlocked: Boolean
        get() = false

    /**
     * Final and based only on componentKey, so loaders of different subclasses with equal keys
     * compare equal, consistent with hashCode.
     */
    final override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is IconLoader -> false
        else -> componentKey == other.componentKey
    }

    final override fun hashCode(): Int = componentKey.hash()

    /**
     * Masks the label.
     */
    override fun toString(): String = "Ii(l=***, i=$componentKey)"

    /**
     * Default getUsageTime returns null, so this is false unless a subclass reports a time.
     */
    val isUsageTracked: Boolean
        get() = getUsageTime() != null

    open fun supportsDatabase(): Boolean = true

    open val isPersistable: Boolean
        get() = this is AppItemInfo

    /** Whether the item opens as a pop-up whose content can be edited; only such panes offer it. */
    open val isPopUpEditable: Boolean
        get() = false

}
