package app.launcher

/** Hears that an icon pack was chosen; the repository loads the pack for use. */
class IconApplyListener(@JvmField val iconApplier: IconPackRepository)
