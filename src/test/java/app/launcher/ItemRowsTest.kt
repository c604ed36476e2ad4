/*
 * Exercises three small launcher pieces under Robolectric: WidgetsAmountItem binding into a
 * SecondaryTextTile, DoublyLinkedNode moving its next item, and ItemIntFunction building values on
 * demand into an ItemSource. Rows come from one helper that builds an ActionState per id. Tiles
 * are inflated from the secondary-text layout on each call, so every bind starts on a fresh view.
 */
package app.launcher

import android.app.Activity
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import common.ShapePart
import dralalio.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.function.IntFunction

@RunWith(RobolectricTestRunner::class)
class ItemRowsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Stops the global Koin container and clears ShapePart's reference to it after each test, so
     * no test inherits another's container.
     */
    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun row(id: Int) = ActionState("Weather", ItemKey(id, ItemKey.TYPE_SHORTCUT),
        ItemInfo("org.example.weather", Process.myUserHandle()), null, true, UploadConfig.of(activity))

    private fun tile(): SecondaryTextTile {
        val parent = FrameLayout(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.home_tile_secondary_text, parent, false)
        return SecondaryTextTile(TileContext(activity, ClickContext(activity)), view, 2)
    }

    @Test
    fun aWidgetsRowShowsItsTitleAndHowManyWidgetsAndTellsItsCallbackOfTaps() {
        val tapped = ArrayList<Any?>()
        val callback = object : CallbackFunction {
            // Records each argument it is called with; the test later expects exactly the bound
            // item.
            override fun invoke(arg: Any?): Any? = tapped.add(arg)
        }
        val item = WidgetsAmountItem(callback, row(1), listOf("clock", "weather", "notes"), IconExtras.NONE, activity)
        val tile = tile()
        item.bind(tile)
        assertEquals("Weather", tile.titleView.text.toString())
        // Three widget names give the plural form; the single-name row below gets the singular.
        assertEquals("3 widgets", tile.secondaryView.text.toString())
        tile.itemView.performClick()
        assertEquals(listOf<Any?>(item), tapped)

        val one = WidgetsAmountItem(null, row(2), listOf("clock"), IconExtras.NONE, activity)
        val other = tile()
        one.bind(other)
        assertEquals("1 widget", other.secondaryView.text.toString())
        // Without a callback a tap does nothing.
        other.itemView.performClick()
        // Still one entry, from the earlier tap on the first tile, so the row without a callback
        // added nothing.
        assertEquals(1, tapped.size)
        // Only a secondary-text tile can show the row.
        assertThrows(IllegalArgumentException::class.java) {
            // A plain ItemViewHolder around a bare View is not a SecondaryTextTile, so binding it
            // throws.
            one.bind(ItemViewHolder(TileContext(activity, ClickContext(activity)), View(activity), true))
        }
    }

    @Test
    fun aNodeKeepsItsPreviousItemAndMovesItsNext() {
        val first = row(1)
        val node = DoublyLinkedNode(first, row(2))
        val third = row(3)
        // setNext replaces the second row with the third, while the previous item given at
        // construction stays the same object.
        node.setNext(third)
        assertSame(third, node.getNext())
        assertSame(first, node.previous)
    }

    @Test
    fun itemsAreBuiltForTheIndicesAskedAndCollectedInThatOrder() {
        val source = ItemSource()
        val values = arrayOf(NumberValue(10), NumberValue("x"), NumberValue(true))
        // The context formats each value with its index, so each string shows which index produced
        // it.
        val context = ValueContext { value, index -> "$index:${value.value}" }
        val function: IntFunction<*> = ItemIntFunction(source, values, context)
        // Indices are asked out of order, 2 then 0, and source.items records them in call order
        // rather than array order.
        assertEquals("2:true", function.apply(2))
        assertEquals("0:10", function.apply(0))
        assertEquals(listOf<Any>("2:true", "0:10"), source.items)
    }
}
