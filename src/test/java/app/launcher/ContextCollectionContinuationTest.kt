/*
 * Checks that contextCollection adds every given item to the ItemSource and returns how many it
 * added, as long as the ChoiceHolder's holder is an OptionsState. Any other holder makes it fail
 * with a ClassCastException.
 */
package app.launcher

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ContextCollectionContinuationTest {
    @Test
    fun addsTheItemsUnderTheChosenOptions() = runBlocking {
        val source = ItemSource()
        val choice = ChoiceHolder().apply { holder = object : OptionsState {} }

        val count = ContextCollectionContinuation().contextCollection(null, source, listOf("a", "b"), choice)

        assertEquals(2, count)
        assertEquals(listOf("a", "b"), source.items)
    }

    @Test(expected = ClassCastException::class)
    fun aChoiceWithoutOptionsIsRefused() {
        runBlocking {
            ContextCollectionContinuation().contextCollection(null, ItemSource(), listOf("a"), ChoiceHolder().apply { holder = "no options" })
        }
    }
}
