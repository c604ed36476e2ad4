package app.launcher

import android.os.UserHandle

/**
 * A launch option of an app as a settings row: its label, the option it is stored under, the app,
 * the activity class it is tied to and the component and profile it opens.
 */
class ShortcutSetting(
    @JvmField val labelText: CharSequence,
    @JvmField val launchOptionId: LaunchOptionId,
    @JvmField val appInfo: ItemInfo,
    @JvmField val constraintClass: String,
    @JvmField val componentName: String,
    @JvmField val user: UserHandle,
)
