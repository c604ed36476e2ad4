/*
 * Checks that ActionDispatcher2 passes a PrimaryEvent's string and then a SecondaryEvent's number
 * to the sink in dispatch order, and that any other DispatchEvent makes dispatch throw
 * NoWhenBranchMatchedException.
 */
package app.launcher

import kotlin.NoWhenBranchMatchedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionDispatcher2Test {
    @Test
    fun eachEventSendsItsValueAndAnyOtherIsRejected() {
        val sent = mutableListOf<Any?>()
        val sink = EventSink { sent.add(it) }
        ActionDispatcher2(sink, PrimaryEvent("a")).dispatch()
        ActionDispatcher2(sink, SecondaryEvent(2)).dispatch()
        assertEquals(listOf("a", 2), sent)
        assertThrows(NoWhenBranchMatchedException::class.java) { ActionDispatcher2(sink, object : DispatchEvent {}).dispatch() }
    }
}
