package app.launcher

/** The number under which a launch option of an app is stored. */
data class LaunchOptionId(@JvmField val id: Int)
