/*
 * Maps each user profile handle to its serial number and back, rebuilding both maps under the
 * object's lock, and caches each handle's profile type in a concurrent map. The constructor loads
 * the profiles before registering with the host's profile receiver, so both maps exist before any
 * broadcast arrives. Quiet-mode requests run on the IO dispatcher for every handle of the
 * requested type.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import dralalio.launcher.item_info.SetQuietModeException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class AccessStore(
    context: Context,
    host: LauncherHost,
    val changeListener: ProfileChangeListener
) : ProfileBroadcastReceiver {
    val userManager: UserManager = ContextHolder.getSystemService(context, UserManager::class.java)
    val packageManager: PackageManager = context.packageManager
    val currentHandle: UserHandle = Process.myUserHandle()
    val currentSerialNumber: Long = userManager.getSerialNumberForUser(currentHandle)
    /**
     * Filled lazily by getProfileType and emptied on each profile broadcast, so types are computed
     * again after profiles change.
     */
    val modeCache = ConcurrentHashMap<UserHandle, UserType>()
    /**
     * Assigned only in reloadProfiles, which the constructor calls first; each reload replaces
     * both maps with new objects, and every read takes the same lock.
     */
    lateinit var handleCache: LongSparseMap<UserHandle>
    lateinit var serialNumbers: ArrayMap<UserHandle, Long>

    init {
        reloadProfiles()
        (host as LauncherHostImpl).profileReceiver
            .register(this)
    }

    fun getUserHandle(serial: Long): UserHandle? {
        // The current user is answered from fields fixed at construction, without taking the lock.
        if (serial == currentSerialNumber) return currentHandle
        return synchronized(this) { handleCache.get(serial) }
    }

    override fun onProfileBroadcast(intent: Intent, action: String) {
        when (action) {
            // Both branches rebuild the maps first and then drop the cached types, so no stale
            // entry is kept for a removed handle.
            Intent.ACTION_PROFILE_ADDED,
            Intent.ACTION_PROFILE_REMOVED -> {
                reloadProfiles()
                modeCache.clear()
            }
            Intent.ACTION_MANAGED_PROFILE_ADDED,
            Intent.ACTION_MANAGED_PROFILE_REMOVED -> {
                reloadProfiles()
                modeCache.clear()
            }
        }
    }

    fun reloadProfiles() {
        synchronized(this) {
            handleCache = LongSparseMap(null)
            serialNumbers = ArrayMap()
            // If getUserProfiles returns null, both maps stay empty; for example, profiles with
            // serials 0 and 10 give handleCache {0→h0, 10→h10} and the reverse entries in
            // serialNumbers.
            userManager.getUserProfiles()?.forEach { handle ->
                val serial = userManager.getSerialNumberForUser(handle)
                handleCache.put(serial, handle)
                serialNumbers.put(handle, serial)
            }
        }
    }

    fun getSerialNumber(handle: UserHandle?): Long {
        if (handle == currentHandle) return currentSerialNumber
        // A null or unknown handle yields -1.
        return if (handle == null) -1L else synchronized(this) { serialNumbers.get(handle) } ?: -1L
    }

    fun isPrivateSpaceQuiet(): Boolean {
        val properties = getProfileFilter()
        return if (!DebugFlags.privateSpaceEnabled) {
            false
        } else {
            val handles = getAllHandles()
            if (handles.isEmpty()) return false
            // True when any profile resolved as private space also passes the filter built at the
            // start.
            handles.any {
                getProfileType(it) === UserType.PRIVATE_SPACE && properties.accepts(it)
            }
        }
    }

    fun getAllHandles(): ArrayList<UserHandle> {
        // Copies the keys under the lock, so callers can iterate while a reload replaces the map.
        val handles = synchronized(this) { ArrayList(serialNumbers.keys) }
        return handles
    }

    fun hasMultipleProfiles(): Boolean {
        return synchronized(this) { serialNumbers.size > 1 }
    }

    suspend fun setQuietMode(quiet: Boolean?, user: UserType) {
        // Both rejections pass 2 as the last argument, while a SecurityException from the request
        // passes 1.
        if (user === UserType.PRIMARY) {
            throw SetQuietModeException("Can't set quiet mode for primary user", null, 2)
        }
        if (!DebugFlags.quietModeSupported) {
            throw SetQuietModeException("Android version below Android 9", null, 2)
        }
        try {
            withContext(Dispatchers.IO) {
                for (handle in getAllHandles()) {
                    if (getProfileType(handle) === user) {
                        // A null quiet value counts as false, so the matching profiles are asked
                        // to leave quiet mode.
                        userManager.requestQuietModeEnabled(quiet == true, handle)
                    }
                }
            }
        } catch (e: SecurityException) {
            throw SetQuietModeException(null, e, 1)
        }
    }

    fun getProfileType(handle: UserHandle): UserType {
        return when {
            handle == currentHandle -> UserType.PRIMARY
            // With profile types disabled, every handle other than the current one counts as work.
            !DebugFlags.profileTypeEnabled -> UserType.WORK
            else -> {
                // A resolver is built on each call but runs only for handles not yet cached.
                modeCache.computeIfAbsent(handle, ProfileTypeResolver(5, this))
            }
        }
    }

    fun getProfileFilter(): ProfileFilter {
        return synchronized(this) { ProfileFilter(this) }
    }
}
