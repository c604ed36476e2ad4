package app.launcher

/**
 * A function the launcher runs in one of two forms: on one item with its key (each item a save
 * copies; a suspending block's receiver and continuation), or as a suspending job of its own
 * without arguments. An implementation gives the form its callers use; the other one refuses.
 */
interface SuspendFunction {
    /**
     * Each default throws, so calling the form an implementation does not give fails at once
     * rather than returning quietly.
     */
    fun invoke(item: Any?, key: Any?): Any? =
        throw UnsupportedOperationException("$this runs without arguments")

    suspend operator fun invoke(): Unit =
        throw UnsupportedOperationException("$this runs on an item")
}
