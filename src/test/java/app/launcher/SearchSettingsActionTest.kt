/*
 * Tests that take SearchSettings from the container and run SearchSettingsAction against a fresh
 * PreferenceScreen or DialogHost. Action 0 fills the settings screen, 1 the contact-search dialog
 * and 2 the engine chooser. Rows are found by their label, chosen, and then checked against the
 * default SharedPreferences.
 */
package app.launcher

import android.preference.PreferenceManager
import common.ShapePart
import dralalio.launcher.R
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

/** The search settings screen, its contact search dialog and the engine chooser. */
@RunWith(RobolectricTestRunner::class)
class SearchSettingsActionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun settings() =
        LauncherUtils.koin(app).get(ClassKeys.of(SearchSettings::class.java), null, null) as SearchSettings

    /**
     * A new screen is built on each call, so its rows reflect the preferences and permissions at
     * that moment.
     */
    private fun screen(settings: SearchSettings, action: Int) =
        PreferenceScreen(null, app, null).also { SearchSettingsAction(settings, action).invoke(it) }

    /**
     * Kotlin's first throws when no ValueItem has that label, so a missing row fails the test.
     */
    private fun PreferenceScreen.row(title: Int) =
        items.filterIsInstance<ValueItem>().first { it.label.toString() == app.getString(title) }

    @Test
    fun turningTheSearchGestureOffWritesWhatTheHomeScreenReads() {
        val row = screen(settings(), 0).row(R.string.pref_search_gesture)
        assertTrue(row.checked)
        row.choose()
        // The read defaults to true, so only a stored false can pass.
        assertFalse(prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true))
    }

    @Test
    fun theSuggestionsSummaryNamesTheChosenEngineAndTurningThemOffForgetsIt() {
        // Engine 1 is stored first, and the summary is then the pref_duckduckgo string.
        prefs.edit().putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 1).commit()
        val row = screen(settings(), 0).row(R.string.web_search_suggestions)
        assertEquals(app.getString(R.string.pref_duckduckgo), row.summary.toString())
        row.choose()
        // Turning suggestions off stores -1. The read defaults to 5, so the value must really have
        // been written.
        assertEquals(-1, prefs.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 5))
        // Turned on again, suggestions come from the first engine.
        row.choose()
        assertEquals(0, prefs.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 5))
    }

    @Test
    fun contactSearchWithoutThePermissionWarnsOfIt() {
        val settings = settings()
        // Without READ_CONTACTS the summary warns of the missing permission; after the grant, a
        // rebuilt screen shows the normal summary.
        assertEquals(app.getString(R.string.missing_permission),
            screen(settings, 0).row(R.string.contact_search).summary.toString())
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS")
        assertEquals("contact_search_summary", screen(settings, 0).row(R.string.contact_search).summary.toString())
        // The Sesame app is not installed, so its switch is not offered.
        assertFalse(screen(settings, 0).items.filterIsInstance<ValueItem>()
            .any { it.label.toString() == app.getString(R.string.pref_sesame_integration) })
    }

    @Test
    fun theCalculatorRowOpensItsHelpArticle() {
        // Choosing the row starts an ACTION_VIEW intent for the help page, which the shadow
        // application records as the next started activity.
        screen(settings(), 0).row(R.string.calculator).choose()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        assertEquals("https://help.app.example/article/173-integrated-calculator", started.dataString)
    }

    @Test
    fun theEngineChooserChecksTheStoredEngineAndSavesTheChosenOne() {
        // The chooser offers the values -1, 0 and 1. Since nothing is stored, -1 is checked;
        // choosing the third radio moves the check and stores 1.
        val chooser = screen(settings(), 2)
        val radios = chooser.items.filterIsInstance<ValueItem>()
        assertEquals(listOf(-1, 0, 1), radios.map { it.value })
        assertEquals(listOf(true, false, false), radios.map { it.checked })
        radios[2].choose()
        assertEquals(listOf(false, false, true), radios.map { it.checked })
        assertEquals(1, prefs.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
    }

    @Test
    fun theContactSearchDialogsButtonTurnsItOff() {
        val settings = settings()
        val dialog = DialogHost(app)
        // Action 1 fills a dialog, and running its positive action turns contact search off in the
        // same settings object.
        SearchSettingsAction(settings, 1).invoke(dialog)
        assertEquals(app.getText(R.string.contact_search), dialog.title)
        assertEquals(app.getString(R.string.button_disable), dialog.primaryButtonText.toString())
        (dialog.positiveAction as Runnable).run()
        assertFalse(settings.isContactSearchEnabled)
    }
}
