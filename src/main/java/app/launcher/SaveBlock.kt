package app.launcher

/** The coroutine body a save operation launches: it waits for the database and runs the save. */
class SaveBlock(private val operation: AbstractSaveOperation, private val completion: IconContinuation?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // Suspends here until awaitDatabase returns; an exception from it ends the block.
        operation.awaitDatabase()
    }
}
