package app.launcher

/** Told when the app list has been loaded again. */
fun interface NoteTaker {
    /**
     * A fun interface, so a Kotlin lambda can stand for a NoteTaker.
     */
    fun takeNote()
}
