package app.launcher

/**
 * Runs the host's action and returns its result.
 */
class SuspendAwaitTask(private val host: PurchaseHost) {

    suspend fun execute(): Any? {
        // The result is returned untyped, so callers must cast it themselves.
        return host.action.execute()
    }
}
