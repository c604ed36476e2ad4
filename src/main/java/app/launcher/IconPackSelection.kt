package app.launcher

/** An icon pack being picked: the icons it shows as they load, and the pack's loading. */
class IconPackSelection(
    @JvmField val iconCache: IconComponent,
    @JvmField val iconApplier: IconPackRepository,
)
