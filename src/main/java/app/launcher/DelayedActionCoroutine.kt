package app.launcher

/**
 * Waits either a fixed 30 seconds (when [ActionHost.useFixedDelay] is set) or the host's
 * configured delay, then runs the host's action.
 */
suspend fun delayedAction(host: ActionHost) {
    // The fixed branch ignores delayMillis entirely, so host configuration has no effect while
    // useFixedDelay is set.
    val delay = if (host.useFixedDelay) 30_000L else host.delayMillis
    // Suspends until the delay has passed.
    DelayHelper.delay(delay)
    host.run()
}
