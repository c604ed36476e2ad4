package app.launcher

/** Holds surveys back after the user declined to answer one. */
fun interface DelayPolicy {
    /** Records that a survey answer was declined now. */
    fun recordDelay()
}
