package app.launcher

/** The title a list screen's top bar shows, and whether tapping it does anything. */
class HeaderInfo(@JvmField val title: String, @JvmField val enabled: Boolean = true)
