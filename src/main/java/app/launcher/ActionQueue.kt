package app.launcher

/** Items whose action waits its turn: taken in the order they were submitted. */
class ActionQueue {
    /**
     * Guarded by this object's lock; touch it only through the synchronized methods.
     */
    private val items = ArrayDeque<IconLoader>()

    @Synchronized
    fun submit(item: IconLoader) = items.addLast(item)

    /** The next item waiting, or null when none is. */
    @Synchronized
    fun poll(): IconLoader? = items.removeFirstOrNull()
}
