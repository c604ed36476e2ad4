package app.launcher

/**
 * An order of items, by kind: 15 by rank (badge count), 16 by label, 17 by when the item was last
 * loaded; ties keep their order.
 */
class Percent81(private val kind: Int) : Comparator<IconLoader> {
    /**
     * Example: badge counts 2 and 5 sort 2 first; "apps" comes before "Browser". Any other kind
     * orders by timestamp.
     */
    override fun compare(a: IconLoader, b: IconLoader): Int = when (kind) {
        15 -> a.badgeCount.compareTo(b.badgeCount)
        16 -> a.label.compareTo(b.label, ignoreCase = true)
        else -> a.timestamp.compareTo(b.timestamp)
    }
}
