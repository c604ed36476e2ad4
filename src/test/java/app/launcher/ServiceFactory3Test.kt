/*
 * Tests that take LayoutPrefs from the container and check its two large-screen two-column flags.
 * Both are true by default, and each one follows its own key in the default SharedPreferences.
 */
package app.launcher

import android.preference.PreferenceManager
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The components the second container factory makes by kind. */
@RunWith(RobolectricTestRunner::class)
class ServiceFactory3Test {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun theContainersLayoutChoicesStartOnAndFollowThePreferences() {
        val layout = LauncherUtils.koin(app).get(ClassKeys.of(LayoutPrefs::class.java), null, null) as LayoutPrefs
        // A fresh install gets two columns on large screens.
        assertTrue(layout.use2cLayoutOnLargeScreen && layout.homeWidgetTwoColumnsOnLargeScreen)
        // The object was made before this write and still sees it, so the flag is read from the
        // preferences rather than fixed at creation; the other flag stays true.
        prefs.edit().putBoolean(LayoutPrefs.KEY_2C_LAYOUT, false).commit()
        assertFalse(layout.use2cLayoutOnLargeScreen)
        assertTrue(layout.homeWidgetTwoColumnsOnLargeScreen)
    }

    @Test
    fun storedChoicesAreReadWhenMade() {
        // Here the value is stored before the object is made; only the widget flag turns false.
        prefs.edit().putBoolean(LayoutPrefs.KEY_WIDGET_TWO_COLUMNS, false).commit()
        val layout = LauncherUtils.koin(app).get(ClassKeys.of(LayoutPrefs::class.java), null, null) as LayoutPrefs
        assertTrue(layout.use2cLayoutOnLargeScreen)
        assertFalse(layout.homeWidgetTwoColumnsOnLargeScreen)
    }
}
