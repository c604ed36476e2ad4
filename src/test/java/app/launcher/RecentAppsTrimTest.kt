/*
 * Feeds fixed lists of section entries through trimRecentApps and collectRecentApps, each run
 * inside a flow and read back with single(), so each function emits exactly one combined list. A
 * RecentAppsSnapshot carries the suggested entry, which leads the output when it is not null.
 */
package app.launcher

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RecentAppsTrimTest {
    private fun trim(suggested: Any?, vararg sections: List<Any?>): List<Any?> = runBlocking {
        flow { trimRecentApps(HomeViewModel.RecentAppsSnapshot(suggested), arrayOf(*sections)) }.single()
    }

    @Test
    fun sectionsOverTheCapLoseCameraThenOtherEntries() {
        // Five sections hold 10 entries, and the suggestion makes 11. The result keeps 8: the
        // suggestion, the whole first section, two of the second section and the last section.
        val out = trim("s", listOf("a", "b", "c", "d"), listOf("e", "f", "g"), listOf("h", "i"), listOf(), listOf("l"))
        assertEquals(8, out.size)
        assertEquals(listOf("s", "a", "b", "c", "d"), out.take(5))
        assertTrue(listOf("e", "f", "g").containsAll(out.subList(5, 7)))
        assertEquals("l", out.last())
    }

    @Test
    fun anAppKeepsOnlyItsFirstSectionAndSystemAppsAreNeverTrimmed() {
        val system = (1..7).map { "sys$it" }
        // sys1 and sys2 appear again in later sections and are dropped there, and the other later
        // entries go too, leaving exactly the seven entries of the first section.
        val out = trim(null, system, listOf("sys1", "o"), listOf("c"), listOf("g"), listOf("sys2"))
        assertEquals(system, out)
    }

    @Test
    fun collectedSectionsFollowTheFixedOrder() {
        val sections = Array<Any?>(14) { listOf("x$it") }
        val out = runBlocking {
            flow { collectRecentApps(HomeViewModel.RecentAppsSnapshot("s"), sections) }.single()
        }
        assertEquals(listOf(11, 0, 1, 2, 7, 3, 4, 5, 6, 8, 13, 12, 9, 10).map { "x$it" }, out.drop(1))
        assertEquals("s", out[0])
    }
}
