/*
 * Exercises TileFactory.createTile, which maps a view type number to a tile holder class, and then
 * how the tiles it makes behave: click handling, label and summary binding, and font choice by
 * flag. It also covers equality of ButtonConfiguration and the enabled flag of TextItem. Within a
 * test, every tile is built against the same TileContext and parent FrameLayout. A test that
 * fetches from the Koin container through LauncherUtils starts that container, so after each test
 * a started container is stopped and ShapePart's reference is cleared.
 */
package app.launcher

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import common.DataStoreImpl
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TileFactoryTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val tiles = TileContext(activity, ClickContext(activity))
    private val parent = FrameLayout(activity)

    @After
    fun stopContainer() {
        // Teardown runs only when a container exists, and the field is cleared together with
        // stopping it so the next test does not see a stopped container.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * Every test builds its tiles this way, with null as the last argument, so only the type
     * number varies.
     */
    private fun tile(type: Int) = TileFactory.createTile(tiles, parent, type, null)

    @Test
    fun eachViewTypeGetsItsTile() {
        val app = tile(0) as IconTile
        assertTrue(app.clickable)
        // Only type 1 cuts the line under the label to two lines.
        assertEquals(2, (tile(1) as IconTile).summaryView.maxLines)
        assertEquals(Int.MAX_VALUE, app.summaryView.maxLines)
        // Types 45, 49 and 5 give a text row, a dense toggle, and a secondary-text tile whose
        // second line is capped at four lines.
        assertTrue(tile(45) is TextItemViewHolder)
        assertTrue(tile(49) is ToggleTile && (tile(49) as ToggleTile).dense)
        assertEquals(4, (tile(5) as SecondaryTextTile).secondaryView.maxLines)
    }

    @Test(expected = SwitchCaseException::class)
    fun aTypeWithoutATileIsAnError() {
        // 999 matches no branch in the factory, so createTile throws SwitchCaseException instead
        // of returning a default tile.
        tile(999)
    }

    @Test
    fun aPaddingRowTakesNoTaps() {
        // Type 40 is a padding row: its item view does not act on the listener, so performClick
        // returns false and the throwing listener never runs.
        val padding = tile(40)
        padding.setClickListener { throw AssertionError("tapped") }
        assertFalse(padding.itemView.performClick())
        val app = tile(0)
        var taps = 0
        app.setClickListener { taps++ }
        // performClick returns true only when a listener handled the tap, and the counter shows
        // the listener ran exactly once.
        assertTrue(app.itemView.performClick())
        assertEquals(1, taps)
    }

    @Test
    fun theLoadingRowPlaysItsAnimationFromTheStart() {
        // Type 68 is the loading row, and its Lottie view is visible as soon as the tile is
        // created, without a bind call.
        val loading = tile(68)
        val animation = loading.itemView.findViewById<LottieAnimationView>(R.id.loading_animation_view)!!
        assertEquals(View.VISIBLE, animation.visibility)
    }

    @Test
    fun anIconRowShowsTheLineUnderItsLabelOnlyWithText() {
        val row = tile(0) as IconTile
        // With a null icon and a null summary, both the summary line and the icon are hidden with
        // GONE, so they take no space.
        row.bind("Clock", null, null)
        assertEquals("Clock", row.labelView.text.toString())
        assertEquals(View.GONE, row.summaryView.visibility)
        assertEquals(View.GONE, row.iconView.visibility)
        // Giving an icon and a summary text brings both views back to VISIBLE on the same holder,
        // so bind sets visibility on every call.
        row.bind("Clock", activity.getDrawable(R.drawable.ic_ip_act_delete), "Alarm at 7:00")
        assertEquals(View.VISIBLE, row.summaryView.visibility)
        assertEquals(View.VISIBLE, row.iconView.visibility)
    }

    @Test
    fun aButtonTitleTakesTheSecondaryFontWithFlag8() {
        // The DataStore comes from the Koin container, and its fonts are what the asserts below
        // expect the two titles to use.
        val fonts = (LauncherUtils.koin(activity).get(ClassKeys.of(DataStore::class.java), null, null)
            as DataStoreImpl).fonts
        // Each title gets a fresh view holding the two text views with the ids the tile is given.
        fun view() = LinearLayout(activity).apply {
            addView(TextView(activity).apply { id = R.id.title_text_view })
            addView(TextView(activity).apply { id = R.id.tile_label })
        }
        // Flag 4 gives the primary font and a clickable title, while flag 8 gives the secondary
        // font and a title that takes no clicks.
        val primary = ButtonTitleTile(tiles, view(), 4)
        val secondary = ButtonTitleTile(tiles, view(), 8)
        assertEquals(fonts.primary.typeface, primary.labelView.typeface)
        assertEquals(fonts.secondary.typeface, secondary.labelView.typeface)
        assertNotEquals(primary.labelView.typeface, secondary.labelView.typeface)
        assertTrue(primary.clickable && !secondary.clickable)
    }

    @Test
    fun buttonsWithTheSameActionAreTheSameButton() {
        val open = ClickAction(0)
        // Equality follows the ClickAction instance: the same object gives equal configurations
        // and equal hash codes, but a second ClickAction(0) with the same argument does not.
        assertEquals(ButtonConfiguration(open), ButtonConfiguration(open))
        assertEquals(ButtonConfiguration(open).hashCode(), ButtonConfiguration(open).hashCode())
        assertNotEquals(ButtonConfiguration(open), ButtonConfiguration(ClickAction(0)))
    }

    @Test
    fun aTextRowWithoutItsEnabledFlagIsDisabled() {
        // A last argument of 0 leaves the row enabled and 4 disables it; the fourth argument, 1,
        // comes back as level, and toString leaves out the label text.
        assertTrue(TextItem("Notes", true, 45, 1, 0).enabled)
        assertFalse(TextItem("Notes", true, 45, 1, 4).enabled)
        assertEquals(1, TextItem("Notes", true, 45, 1, 0).level)
        assertFalse(TextItem("Notes", true, 45, 1, 0).toString().contains("Notes"))
    }
}
