package app.launcher

import android.os.UserHandle

/** The component and profile a created shortcut option opens. */
class ShortcutTarget(@JvmField val componentName: String, @JvmField val user: UserHandle)
