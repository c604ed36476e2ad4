/*
 * Registers three sessions in the shared SessionStore, runs SessionIdWriteTask with a new id and
 * checks each session's id and the marker files under the store's sessions directory. A Record
 * holds the store, an optional folder name and its current id; the marker is a file named aqs.
 * plus the new id inside the session's folder.
 */
package app.launcher

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionIdWriteTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun newIdIsWrittenToEachSessionWithAMarker() {
        // A fresh temporary folder per test means no marker from an earlier run can satisfy the
        // checks.
        val store = FileStore(folder.newFolder())
        val withFolder = SessionEntry.Record(store, "open", "old")
        val withoutFolder = SessionEntry.Record(store, null, "old")
        val current = SessionEntry.Record(store, "current", "new")
        SessionStore.register("a", SessionEntry(withFolder))
        SessionStore.register("b", SessionEntry(withoutFolder))
        SessionStore.register("c", SessionEntry(current))

        // runBlocking waits for the suspending run to finish, so ids and files can be checked
        // right after.
        runBlocking { SessionIdWriteTask("new").run() }

        assertEquals("new", withFolder.sessionId)
        assertTrue(File(store.sessionsDir, "open/aqs.new").exists())
        // Without a folder the id is still set.
        assertEquals("new", withoutFolder.sessionId)
        // A session already holding the id gets no marker.
        assertFalse(File(store.sessionsDir, "current").exists())
    }
}
