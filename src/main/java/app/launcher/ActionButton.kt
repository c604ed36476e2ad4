package app.launcher

/**
 * The button at a row's end: its icon, the label read out for it, and an icon before the row's
 * text when the row has one (0 for none).
 */
class ActionButton(
    @JvmField val actionIcon: Int = 0,
    @JvmField val label: String? = null,
    @JvmField val actionIconStart: Int = 0,
) : AppBadge
