/*
 * Base for save operations on a Database: construction can launch a SaveBlock on the scope, and
 * awaitDatabase queries the view config with the attempt limit, then passes the result to
 * onResult.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

abstract class AbstractSaveOperation(
    launchOnInit: Boolean,
    scope: CoroutineScope,
    private val config: ViewConfig,
    val database: Database,
    private val maxAttempts: Int
) {
    private var running = false

    init {
        if (launchOnInit) {
            CoroutineLauncher.launch(scope, block = SaveBlock(this, null))
        }
    }

    abstract fun execute(session: DatabaseSession): Any?

    open fun onResult(result: Any?) {
    }

    open suspend fun awaitDatabase() {
        // Only one call is allowed, because running is never reset.
        check(!running)
        running = true

        val request = SaveRequest(11, this)
        val result = (config as ViewConfigImpl).query(maxAttempts, request)
        onResult(result)
    }
}
