/*
 * Checks two uses of the binding function under Robolectric. Given a format, an optional saved
 * coordinate and a prompt state, it fills a latitude and longitude dialog built here with the
 * layout's ids. It focuses latitude, shows the keyboard and sets an error on a field as soon as
 * its text is rejected. Without a saved place it shows default coordinates. Given an item scope,
 * it starts the scope's load for a holder and view, seen once the main looper runs. Koin is
 * stopped after each test.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import dralalio.launcher.R
import dralalio.launcher.ui.AccessDeniedActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BindingFunctionTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * A real activity gives the fields a window, so focus and the soft keyboard can be checked.
     */
    private val activity = Robolectric.buildActivity(AccessDeniedActivity::class.java).setup().get()

    /** The coordinate dialog's content as its layout holds it: a field and its layout in each group. */
    private fun content(): View {
        val root = LinearLayout(activity)
        // Both groups reuse the same inner ids, so every lookup goes through the group first.
        for (group in intArrayOf(R.id.latitude_group, R.id.longitude_group)) {
            val layout = TextInputLayout(activity).apply { id = R.id.text_input_layout }
            layout.addView(EditText(activity).apply { id = R.id.edit_text })
            root.addView(LinearLayout(activity).apply { id = group; addView(layout) })
        }
        activity.setContentView(root)
        return root
    }

    private fun field(root: View, group: Int) = root.findViewById<View>(group).findViewById<EditText>(R.id.edit_text)
    private fun layout(root: View, group: Int) = root.findViewById<View>(group).findViewById<TextInputLayout>(R.id.text_input_layout)

    private fun bind(saved: CoordinateValue?): View {
        // The sheet takes the activity as both context and activity. With Unconfined, work it
        // launches starts at once on the calling thread.
        val sheet = AppListSource(AppLoader(activity), kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)).also { it.context = activity; it.activity = activity }
        val root = content()
        // Two decimals with US symbols, so 52.5 shows as 52.50.
        val format = DecimalFormat("0.00", java.text.DecimalFormatSymbols(Locale.US))
        // invoke returns the Unit result once the fields are bound.
        assertSame(UnitResult.INSTANCE, BindingFunction(format, saved, null, NumberFormat.getInstance(Locale.US), LauncherPromptState(), 1).invoke(sheet, root))
        return root
    }

    @Test
    fun theCoordinateFieldsShowTheSavedPlaceOrTheDefaultAndAreCheckedAsTyped() {
        val root = bind(CoordinateValue(52.5f, 13.4f))
        val latitude = field(root, R.id.latitude_group)
        assertEquals("52.50", latitude.text.toString())
        assertEquals("13.40", field(root, R.id.longitude_group).text.toString())
        assertEquals(activity.getText(R.string.coordinates_latitude), layout(root, R.id.latitude_group).hint)
        assertTrue(latitude.hasFocus())
        assertTrue(shadowOf(activity.inputMethodManager).isSoftInputVisible)

        // 190 is rejected as typed, so the longitude layout shows the invalid error while
        // latitude's stays clear.
        field(root, R.id.longitude_group).setText("190")
        assertEquals(activity.getText(R.string.coordinates_invalid), layout(root, R.id.longitude_group).error)
        assertNull(layout(root, R.id.latitude_group).error)
        // Replacing the text with -79.5 clears the error.
        field(root, R.id.longitude_group).setText("-79.5")
        assertNull(layout(root, R.id.longitude_group).error)

        // With no saved place the fields show 43.08 and -79.07.
        val defaults = bind(null)
        assertEquals("43.08", field(defaults, R.id.latitude_group).text.toString())
        assertEquals("-79.07", field(defaults, R.id.longitude_group).text.toString())
    }

    @Test
    fun anItemViewStartsItsLoadInTheScreensScope() {
        // The holder's provider is the activity.
        val holder = ItemHolder(object : LauncherItem("Clock") {}).also { it.provider = activity }
        val view = View(activity)
        var loaded: Pair<ItemHolder, View>? = null
        val scope = object : ItemScope {
            override suspend fun load(holder: ItemHolder, view: View, extras: ExtraProvider?, binder: ItemBinder?,
                                      billing: BillingSource?, errors: ErrorSnackbar?) {
                loaded = holder to view
            }
        }
        // Only the scope is passed, with the other arguments null and 0. The load is posted, so it
        // runs once the looper is idled.
        BindingFunction(scope, null, null, null, null, 0).invoke(holder, view)
        ShadowLooper.idleMainLooper()
        assertEquals(holder to view, loaded)
    }
}
