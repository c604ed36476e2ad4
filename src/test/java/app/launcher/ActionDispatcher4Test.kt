/*
 * Exercises ActionDispatcher4, whose invoke takes two arguments and whose kind number picks a
 * branch. The branches tested are a delimiter search over a CharSequence, a check that a flow
 * emission comes from the collector's own job or one of its children, and fetching a part from a
 * HostScope. The second constructor argument carries each branch's input: the delimiter list, a
 * context lookup keyed by JobKeys, or the scope.
 */
package app.launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionDispatcher4Test {
    // Any kind without a branch of its own searches text for the first of several delimiters.
    private fun find(delimiters: List<String>, text: CharSequence, start: Int) =
        ActionDispatcher4(99, delimiters).invoke(text, start) as ValuePair?

    @Test
    fun theDelimiterSearchReportsTheEarliestMatchAndItsLength() {
        // The search starts at index 0 and "cd" first occurs at index 4, so the pair holds that
        // index and the delimiter's length, 2.
        assertEquals(ValuePair(4, 2), find(listOf("cd"), "ab, cd", 0))
        // At the same index the delimiter listed first wins.
        assertEquals(ValuePair(2, 2), find(listOf("ab", "abc"), "xxabc", 0))
        // A negative start is expected to behave like 0, so the comma at index 1 is found before
        // the semicolon at index 3.
        assertEquals(ValuePair(1, 1), find(listOf(";", ","), "a,b;c", -5))
        // Other CharSequences match the same way.
        assertEquals(ValuePair(3, 1), find(listOf(";", ","), StringBuilder("a,b;c"), 2))
        assertNull(find(listOf(";", ","), "abc", 0))
        // A start past the end of the text gives null instead of throwing.
        assertNull(find(listOf(";", ","), "a;b", 9))
    }

    @Test
    fun aFlowEmissionCountsOnlyFromTheCollectorsOwnJobOrItsChildren() {
        val collector = JobNode("collector")
        val child = ChildJob("child")
        // The registry links the child to the collector as its parent, and the check follows that
        // link when it is given the child.
        ChildRegistry.registry[child] = ParentHandle(collector)
        val check = ActionDispatcher4(24, MapHolder { key -> if (key === JobKeys.ROOT) collector else null })

        // The first argument works as a running count: an accepted job returns it plus one, so 0
        // gives 1 and then 1 gives 2.
        assertEquals(1, check.invoke(0, collector))
        assertEquals(2, check.invoke(1, child))
        // A job with no link to the collector makes the check throw IllegalStateException instead
        // of returning a count.
        val foreign = runCatching { check.invoke(0, JobNode("other")) }.exceptionOrNull()
        assertTrue(foreign is IllegalStateException && foreign.message!!.startsWith("Flow invariant is violated"))
        // Another element than the job counts only when it is the very element of the context.
        val other = object : Entry {
            override fun getKey() = JobKey("other")
        }
        assertEquals(Int.MIN_VALUE, check.invoke(3, other))
    }

    @Test
    fun aHostsPartComesFromItsScopeAndAMismatchedPairFailsItsCast() {
        val part = Any()
        val scope = object : HostScope {
            override fun attach() = part
            override val coroutineContext = kotlin.coroutines.EmptyCoroutineContext
        }
        // This branch accepts null for both invoke arguments and returns whatever the scope's
        // attach returns.
        assertSame(part, ActionDispatcher4(16, scope).invoke(null, null))
        // A plain object in place of the scope ends in a ClassCastException.
        val mismatched = runCatching { ActionDispatcher4(16, Any()).invoke(null, null) }.exceptionOrNull()
        assertTrue(mismatched is ClassCastException)
    }
}
