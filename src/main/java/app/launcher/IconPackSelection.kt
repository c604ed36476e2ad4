package app.launcher

/** An icon pack being picked: the icons it shows as they load, and the pack's loading. */
class IconPackSelection(
    @JvmField val iconCache: IconComponent,
    @JvmField val iconApplier: IconPackRepository,
) {
    /** The pack's name as its row shows it; null until the pack is read. */
    @JvmField
    var title: CharSequence? = null
}
