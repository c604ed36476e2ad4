package app.launcher

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Runs database reads for coroutines. */
object CoroutineRoom {
    /**
     * Runs the query on the IO dispatcher, since the database refuses the main thread; a caller
     * cancelled meanwhile cancels the query through the signal.
     */
    @JvmStatic
    suspend fun <T> execute(database: SqlDatabase, signal: CancellationSignal, query: Callable<T>): T =
        withContext(Dispatchers.IO) {
            // A non-null cause means the job was cancelled or failed. Only then is the signal
            // cancelled, so a query that finished is left alone.
            coroutineContext[Job]?.invokeOnCompletion { if (it != null) signal.cancel() }
            // Runs after the switch to IO, so the check sees an IO thread rather than the
            // caller's.
            database.assertNotMainThread()
            query.call()
        }
}
