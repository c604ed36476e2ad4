/*
 * Loads icons through LoadDrawableTask and DrawableListLambda against the app's real resources,
 * running each call inside runBlocking. LoadDrawableTask takes a fallback and a primary resource
 * id, 0 meaning none, plus a lambda applied to the loaded drawable. The list loader makes one
 * DrawableItem per ItemEntry, whose last value indexes the source's keys, and reports through each
 * row's ActionCallback whether an icon was found.
 */
package app.launcher

import android.content.Context
import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableLoadingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val source = DrawableSource(context)
    private val pack = object : DrawableHost {}

    @Test
    fun loadsAnIconPostprocessedAndReadyForTheScreen() = runBlocking {
        // The lambda sets alpha to 77 on the loaded drawable; the result is also given
        // left-to-right layout direction.
        val icon = LoadDrawableTask(pack, source, 0, R.drawable.ic_ip_act_replay) { it.apply { alpha = 77 } }.execute()
        assertEquals(77, icon!!.alpha)
        assertEquals(View.LAYOUT_DIRECTION_LTR, icon.layoutDirection)
        // Its own copy: the shared resource keeps its alpha.
        assertEquals(255, context.getDrawable(R.drawable.ic_ip_act_replay)!!.alpha)
    }

    @Test
    fun aMissingIconGivesTheFallbackOrNothing() = runBlocking {
        // With a primary id of 0 the third argument is used instead; with both ids 0 the result is
        // null.
        assertNotNull(LoadDrawableTask(pack, source, R.drawable.ic_ip_act_replay, 0) { it }.execute())
        assertNull(LoadDrawableTask(pack, source, 0, 0) { it }.execute())
    }

    @Test
    fun listsThePacksIconsInOrderAndTellsEachRowWhetherOneWasFound() = runBlocking {
        val heard = ArrayList<Boolean>()
        val row = ActionCallback { heard.add(it) }
        val keys = source.loadKeys()
        // The entries ask for keys 1, 0 and keys.size, the last one past the end of the key list.
        val items = DrawableListLambda(source, OutlineOptionsState.DEFAULT,
            listOf(ItemEntry(0, row, 1), ItemEntry(0, row, 0), ItemEntry(0, row, keys.size))).run() as List<*>
        assertEquals(3, items.size)
        val first = (items[1] as DrawableItem).drawable
        // items[1] was made for key 0, so its drawable has the same class as the resource that key
        // maps to in DefaultIconMapping.
        assertEquals(context.getDrawable(DefaultIconMapping.componentMap.getValue(keys[0]))!!.javaClass, first.javaClass)
        // Different keys yield different drawable objects.
        assertNotSame(first, (items[0] as DrawableItem).drawable)
        // Past the last package there is no icon, and no one is told.
        assertNull((items[2] as DrawableItem).drawable)
        // Only the two rows that found an icon report, each with true.
        assertEquals(listOf(true, true), heard)
    }
}
