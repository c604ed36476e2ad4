/*
 * Checks DebugActionHandler, which fills a DebugMenuBuilder according to a mode: 0 builds the
 * usage menu, 1 the weather menu and 2 the link menu. The helper calls the handler with the menu
 * and expects UnitResult.INSTANCE back. The menus are then checked through their title, rows and
 * row actions. Any argument that is not a menu fails with ClassCastException. The Koin container
 * is stopped after each test.
 */
package app.launcher

import android.content.ClipboardManager
import android.content.pm.ShortcutManager
import android.preference.PreferenceManager
import android.view.View
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The three debug menus: usage data, the weather location's age and the link shortcut. */
@RunWith(RobolectricTestRunner::class)
class DebugActionHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    /**
     * Builds a menu for the given mode and checks that the handler returned the unit value.
     */
    private fun menu(mode: Int): DebugMenuBuilder {
        val menu = DebugMenuBuilder(app)
        assertEquals(UnitResult.INSTANCE, DebugActionHandler(DebugState(app), mode).invoke(menu))
        return menu
    }

    @Test
    fun weatherMenuShowsTheLocationsAgeInHoursAndMinutes() {
        // The weather menu reads from the Koin container, so one is started first.
        LauncherUtils.koin(app)
        // 5,400,000 ms is 90 minutes, which the menu shows as "1 h 30 min".
        prefs.edit().putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP",
            System.currentTimeMillis() - 5_400_000).commit()
        val menu = menu(1)
        assertEquals("Weather debug data", menu.title)
        assertEquals("Location was updated 1 h 30 min ago.", menu.rows.single().text)
    }

    @Test
    fun usageMenuShowsTheSettingsCopiesTheSameTextAndResetsThem() {
        // b is written before a, yet the text below lists a first.
        prefs.edit().putString("b", "2").putInt("a", 1).commit()
        val menu = menu(0)
        assertEquals("UsageId", menu.title)
        assertFalse(menu.cancelable)
        val text = menu.rows[0].text
        assertEquals("{a=1, b=2}", text)
        // Shown when the settings are as the menu was built from them: not stale.
        val onShow = menu.onShow as ScopedLaunchCoroutine
        // false means the menu is not stale: the settings still match the text it was built from.
        assertEquals(false, onShow.invokeSuspend(UnitResult.INSTANCE))

        // Row 1 copies the exact text of row 0 to the clipboard.
        menu.rows[1].action.invoke(View(app))
        assertEquals(text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        assertEquals("Reset", menu.rows[2].text)
        // Row 2 clears every setting. After that, onShow reports the menu as stale.
        menu.rows[2].action.invoke(View(app))
        assertTrue(prefs.all.isEmpty())
        assertEquals(true, onShow.invokeSuspend(UnitResult.INSTANCE))
    }

    @Test
    fun linkMenuAsksForAShortcutToTheLinkEntered() {
        val shortcuts = shadowOf(app.getSystemService(ShortcutManager::class.java))
        // Without pin support on the shadow ShortcutManager, no shortcut could be pinned.
        shortcuts.setIsRequestPinShortcutSupported(true)
        val field = menu(2).rows.single()
        assertEquals("URL", field.hint)
        assertEquals("https://app.example", field.text)

        // A link returns true. It pins a shortcut labelled with the host, whose intent data is the
        // full URL.
        assertEquals(true, field.action.invoke("https://app.example/page"))
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("app.example", pinned.shortLabel)
        assertEquals("https://app.example/page", pinned.intent!!.dataString)
        // Text that is not a link asks for nothing.
        assertEquals(false, field.action.invoke("not a link"))
    }

    @Test(expected = ClassCastException::class)
    fun anArgumentThatIsNotAMenuIsRefused() {
        // A String in place of the menu is refused by a cast.
        DebugActionHandler(DebugState(app), 1).invoke("menu")
    }
}
