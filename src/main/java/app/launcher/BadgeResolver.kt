package app.launcher

/** A list screen's header: its title and the count its badge shows (none when null). */
class BadgeResolver(@JvmField val text: String, @JvmField val badgeCount: Int? = null) {
    /** The items the header's actions were asked for, waiting their turn. */
    @JvmField
    val actionQueue = ActionQueue()
}
