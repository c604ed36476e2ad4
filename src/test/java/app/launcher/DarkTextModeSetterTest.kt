/*
 * Checks that DarkTextModeSetter stores a chosen text mode in the ThemeSource's preferences and
 * notifies the theme's listeners only when the resulting darkText value actually changes. Each
 * theme gets a listener that appends "changed" to a list. The setter is invoked with the POSITIVE
 * choice and a one-element list holding the picked mode. The main looper is then idled so that
 * anything the setter posted there has run before the assertions.
 */
package app.launcher

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import dralalio.launcher.theming.ThemeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Choosing the home screen's text colour mode in its sheet. */
@RunWith(RobolectricTestRunner::class)
class DarkTextModeSetterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun theme(told: MutableList<String>): ThemeSource {
        val theme = ThemeSource(context)
        // This listener is the only way the tests observe a notification. An empty list means the
        // theme was not told.
        theme.listeners.items.add(ThemeListener { told += "changed" })
        return theme
    }

    /**
     * A value of -1 means no mode was ever written.
     */
    private fun storedMode(theme: ThemeSource) = theme.prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", -1)

    @Test
    fun choosingDarkTextStoresTheModeAndTellsTheTheme() {
        val told = mutableListOf<String>()
        val theme = theme(told)
        assertFalse(theme.darkText)

        // The second argument is the current mode. Choosing 1 here moves the theme from light to
        // dark text.
        DarkTextModeSetter(theme, theme.darkTextMode).invoke(null, ParticipationChoice.POSITIVE, listOf(1))
        ShadowLooper.idleMainLooper()

        assertEquals(1, storedMode(theme))
        assertTrue(theme.darkText)
        assertEquals(listOf("changed"), told)
        // A new theme reads the stored mode back.
        assertTrue(ThemeSource(context).darkText)
    }

    @Test
    fun reselectingTheCurrentModeWritesNothing() {
        val told = mutableListOf<String>()
        val theme = theme(told)
        // The chosen mode 0 equals the current mode 0, so the setter leaves the preferences
        // untouched.
        DarkTextModeSetter(theme, 0).invoke(null, ParticipationChoice.POSITIVE, listOf(0))
        ShadowLooper.idleMainLooper()
        assertEquals(-1, storedMode(theme))
        assertEquals(emptyList<String>(), told)
    }

    @Test
    fun aChangeThatKeepsTheTextColourIsStoredWithoutTellingTheTheme() {
        val told = mutableListOf<String>()
        val theme = theme(told)
        // Automatic with no wallpaper colours gives light text, as light mode does.
        DarkTextModeSetter(theme, 0).invoke(null, ParticipationChoice.POSITIVE, listOf(2))
        ShadowLooper.idleMainLooper()
        // Mode 2 is stored, but darkText stays false, so the listener is not called.
        assertEquals(2, storedMode(theme))
        assertFalse(theme.darkText)
        assertEquals(emptyList<String>(), told)
    }

    @Test
    fun automaticModeFollowsALightWallpaper() {
        // A solid white 64x64 wallpaper. With no mode stored, the fresh theme already follows it
        // and reports dark text.
        val white = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        WallpaperManager.getInstance(context).setBitmap(white)
        val theme = ThemeSource(context)
        assertTrue(theme.darkText)
        // Forcing light mode overrides what the wallpaper suggests.
        theme.setMode(ThemeSource.TEXT_MODE_LIGHT)
        assertFalse(theme.darkText)
    }

    /**
     * Passing two selected modes in the list is rejected with IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun exactlyOneChoiceIsRequired() {
        val theme = theme(mutableListOf())
        DarkTextModeSetter(theme, 0).invoke(null, ParticipationChoice.POSITIVE, listOf(1, 2))
    }
}
