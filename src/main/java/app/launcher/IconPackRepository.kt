/*
 * Keeps the chosen icon pack in SharedPreferences and loads pack data for it. loadPackInfo reads
 * the pack on the IO dispatcher, then either turns its "ComponentInfo{package/class}" keys into a
 * forward and a reverse map or builds a fallback when the source returns a DrawableHost.
 * loadPackInfoCached wraps that load in a two-entry LruCache guarded by a Mutex. saveIconPack
 * writes the selection, reports it to the tracker and then empties the same four caches that
 * clearCaches empties.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.LruCache
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

class IconPackRepository(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val iconPackSource: IconPackSource,
    private val caches: IconCache,
    private val tracker: ExtraProvider,
    private val resolver: PackResolver,
    private val settings: DeviceInfoProvider,
    registry: RegistryHost,
) : Startable, Policy {

    override fun clearCaches() {
        packInfoCache.evictAll()
        iconCache.evictAll()
        caches.byPackage.clear()
        caches.byGroup.clear()
    }

    private val packInfoCache = PackInfoCache(this)
    /**
     * Holds at most two loaded results keyed by package name; only loadPackInfoCached adds
     * entries.
     */
    private val iconCache = LruCache<String, PackInfoResult>(2)
    /**
     * The lock is held across the whole load, so a second caller for the same package waits and
     * then finds the cached result.
     */
    private val mutex = Mutex()

    /**
     * Runs after the caches above are built, so a listener call into clearCaches finds them set;
     * the cast throws if registry is not a ListenerHub.
     */
    init {
        (registry as ListenerHub).listeners.register(this)
    }

    @Synchronized
    fun getCurrentIconPack(): PackInfo? {
        return getCachedPackInfo(getIconPackPackage())
    }

    suspend fun loadPackInfo(packageName: String): PackInfoResult? {
        val info = withContext(Dispatchers.IO) {
            iconPackSource.loadPackInfo(packageName)
        }
        // Any result that is neither LoadedPackInfo nor DrawableHost gives null.
        if (info !is LoadedPackInfo) {
            if (info is DrawableHost) {
                val defaultMapping = DefaultIconMapping.componentMap
                val labels = arrayListOf(
                    context.getString(NPFog.d(2143884884)),
                    context.getString(NPFog.d(2143884885)),
                    context.getString(NPFog.d(2143884887)),
                )
                val fallbackIcons = FallbackIconProvider(context, resolver, defaultMapping, labels)
                return PackInfoFallback(info, fallbackIcons, defaultMapping)
            }
            return null
        }
        val packInfo = info
        val resources = packInfo.resources

        val map = LinkedHashMap<String, String>()
        val reversedMap = LinkedHashMap<String, ComponentName>()
        packInfo.componentMap.forEach { (key, value) ->
            // Keys have the form "ComponentInfo{package/class}"
            val component = if (!key.startsWith("ComponentInfo{") || !key.endsWith("}")) {
                null
            } else {
                // Index 14 is the length of "ComponentInfo{", so the slash search starts after the
                // prefix; "ComponentInfo{com.a/com.a.Main}" gives package "com.a" and class
                // "com.a.Main".
                val slash = key.indexOf('/', 14)
                if (slash < 0) {
                    null
                } else {
                    ComponentName(key.substring(14, slash), key.substring(slash + 1, key.length - 1))
                }
            }
            // Malformed keys are skipped; a later key with the same package or the same drawable
            // value overwrites the earlier map entry.
            if (component != null) {
                map[component.packageName] = value
                reversedMap[value] = component
            }
        }

        val icons = PackIcons.load(context, resources, resolver)
        return LoadedPackResult(
            packInfo,
            icons,
            componentPackMapping = map,
            reverseComponentPackMapping = reversedMap,
        )
    }

    suspend fun loadPackInfoCached(packageName: String): PackInfoResult? =
        mutex.withLock {
            // Null results are never cached, so a package that fails to load is tried again on
            // every call.
            iconCache[packageName] ?: loadPackInfo(packageName)?.let {
                iconCache.put(packageName, it)
                it
            }
        }

    @Synchronized
    fun getCachedPackInfo(packageName: String?): PackInfo? {
        if (packageName == null) return null
        val result = packInfoCache[packageName] ?: return null

        return result
    }

    fun getIconPackLabel(): String =
        preferences.getString("dralalio.launcher.key.ICON_PACK_LABEL", null)
            ?: context.getString(NPFog.d(2143884762))

    fun saveIconPack(info: IconPackManager.IconPackInfo?) {
        // Throws before any preference is written when a pack that needs unlocking is chosen while
        // the settings state is not enabled.
        require(info == null || !info.requiresUnlock || settings.state().enabled)
        preferences.edit {
            putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        }

        val packageName = info?.packageName
        preferences.edit {
            // A null info stores a null package and label and version 0, which getIconPackPackage
            // then reports as no pack.
            putString("dralalio.launcher.key.ICON_PACK_PACKAGE", packageName)
            putString("dralalio.launcher.key.ICON_PACK_LABEL", info?.label)
            putLong("dralalio.launcher.key.ICON_PACK_VERSION", info?.version ?: 0L)
        }

        val group = resolveGroup(packageName)
        tracker.trackEvent(
            "icon_pack_changed",
            Bundle().apply {
                putString("item_id", group.itemId)
                putString("group_id", group.groupId)
            },
        )
        tracker.setProperty("SelectedIconPack", group.itemId)

        // Cleared after the new package is saved, so the next lookup reflects the new choice.
        packInfoCache.evictAll()
        iconCache.evictAll()
        caches.byPackage.clear()
        caches.byGroup.clear()
    }

    suspend fun runInBackground(packageName: String): PackInfoResult? =
        withContext(Dispatchers.Default) {
            loadPackInfo(packageName)
        }

    /** Loads the named pack for use, through the cache; null when it is not an icon pack. */
    suspend fun apply(context: Context, packageName: String): Any? =
        loadPackInfoCached(packageName)

    fun getIconPackPackage(): String? {
        return preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)
    }

    companion object {
        @JvmStatic
        fun resolveGroup(packageName: String?): IconPackId =
            if (packageName == null) {
                IconPackId("System", "System")
            } else if (!NldPrefixChecker.hasNldPrefix(packageName) && packageName != "~dots~") {
                IconPackId("ThirdParty", "ThirdParty")
            } else {
                IconPackId(packageName, "anycons")
            }
    }
}
