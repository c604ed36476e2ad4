/*
 * Tests that an opt-in version of 1 makes the event dispatcher hold a WellbeingMigrationListener
 * for the V2 migration onboarding type. It also checks that the tip built from it has the expected
 * text and button, and that the button's click removes the pending entry. Version 2 and other
 * onboarding types are not handled. The container is stopped both before and after each test,
 * because dispatcher() builds it through LauncherUtils.koin.
 */
package app.launcher

import android.preference.PreferenceManager
import android.view.View
import common.ShapePart
import dralalio.launcher.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WellbeingMigrationTipTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val optIn = "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION"
    private val type = OnboardingType.WELLBEING_INITIATIVE_V2_MIGRATION

    @Before
    @After
    fun stopContainer() {
        // Guarded because the @Before run may find no container yet.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun dispatcher() = LauncherUtils.koin(app).get(EventDispatcher::class, null, null) as EventDispatcher

    @Test
    fun anOptedInUserGetsTheTipAndItsButtonAcknowledgesIt() {
        val dispatcher = dispatcher()
        // No entry exists before the preference is written; once version 1 is committed, the
        // dispatcher holds one.
        assertFalse(dispatcher.pending.containsKey(type))
        prefs.edit().putInt(optIn, 1).commit()
        val source = dispatcher.pending[type]
        assertTrue(source is WellbeingMigrationListener)

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The tip is built for a page wrapped around a live SettingsActivity.
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        val prompt = source!!.createPrompt(type, page)
        assertEquals("The wellbeing initiative has a new version", prompt.message.toString())
        assertEquals("Learn more", prompt.button.toString())
        (prompt.onClick as SwitchFunction).invoke(prompt, View(activity))
        ShadowLooper.idleMainLooper()
        assertFalse(dispatcher.pending.containsKey(type))
    }

    @Test
    fun onlyOptInVersionOneIsMigrated() {
        val dispatcher = dispatcher()
        // Version 2 adds no entry; only version 1 is migrated.
        prefs.edit().putInt(optIn, 2).commit()
        assertFalse(dispatcher.pending.containsKey(type))
    }

    @Test(expected = IllegalArgumentException::class)
    fun itMakesNoOtherTip() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        // Built directly rather than from the container; for USAGE_BREAKER_SURVEY,
        // createMigrationTip throws IllegalArgumentException.
        val source = WellbeingMigrationListener(LauncherContext(null, null, null), prefs, EventDispatcher(), TipProvider())
        source.createMigrationTip(OnboardingType.USAGE_BREAKER_SURVEY, page)
    }
}
