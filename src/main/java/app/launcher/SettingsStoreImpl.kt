package app.launcher

import android.content.Context
import android.os.Process
import android.os.UserManager

/** The settings store of the running launcher: its backend and the device's user profiles. */
class SettingsStoreImpl(@JvmField val context: Context, private val backend: SettingsBackend) : SettingsStore {
    override fun getBackend(): SettingsBackend = backend

    /**
     * Looked up on each read. userProfiles counts the launcher's own profile too, so more than one
     * means another exists. The serial in activeProfile, unlike the handle, stays the same across
     * reboots.
     */
    private val users: UserManager get() = context.getSystemService(UserManager::class.java)

    /** Whether the device has a work or other profile beside the launcher's own. */
    val hasMultipleProfiles: Boolean get() = users.userProfiles.size > 1

    /** The profile the launcher runs in. */
    val activeProfile: UserProfile
        get() = Process.myUserHandle().let { UserProfile(it, users.getSerialNumberForUser(it)) }
}
