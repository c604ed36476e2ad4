package app.launcher

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/** Runs database calls off the caller's thread, each in one transaction. */
object DatabaseCalls {
    /** Answers what task answered; a throwing task leaves the database as it was. */
    @JvmStatic
    suspend fun <T> execute(database: SQLiteDatabase, task: Callable<T>): T = withContext(Dispatchers.IO) {
        // The transaction belongs to this IO thread; begin, the call and end all stay in this
        // block on it.
        database.beginTransaction()
        try {
            // Marked successful only after call returns. If it throws, endTransaction rolls
            // everything back.
            task.call().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }
}
