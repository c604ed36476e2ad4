package app.launcher

import android.util.LruCache
import kotlinx.coroutines.runBlocking

/**
 * The pack the icon loaders ask, by package; loaded through the repository (which keeps the two
 * last loaded packs) when first asked. A package that is no pack gives null and is asked again.
 */
class PackInfoCache(private val repository: IconPackRepository) : LruCache<String, PackInfo>(1) {
    /**
     * Holds one pack, so asking for another package evicts it. Blocks the caller while loading;
     * LruCache does not store a null result.
     */
    override fun create(key: String): PackInfo? =
        runBlocking { repository.loadPackInfoCached(key) }?.let { PackInfo(key, it) }
}
