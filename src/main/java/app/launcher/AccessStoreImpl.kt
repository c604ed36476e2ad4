package app.launcher

import android.content.Context
import android.content.pm.LauncherApps

/**
 * The user profiles store the launcher runs with, which also tells whether the launcher may use
 * other apps' shortcuts: only as the shortcut host (the default home app).
 */
class AccessStoreImpl(
    context: Context,
    host: LauncherHost,
    changeListener: ProfileChangeListener
) : AccessStore(context, host, changeListener) {
    class State(@JvmField val granted: Boolean)

    /**
     * Null when the service isn't available; state then reports not granted.
     */
    private val launcherApps: LauncherApps? = context.getSystemService(LauncherApps::class.java)

    /**
     * A new State on each call, because the host permission changes with the default home app.
     */
    fun state(): State = State(launcherApps?.hasShortcutHostPermission() == true)
}
