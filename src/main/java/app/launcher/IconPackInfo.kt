package app.launcher

/** An icon pack named by its package, as a prompt offers it. */
class IconPackInfo(@JvmField val packName: String)
