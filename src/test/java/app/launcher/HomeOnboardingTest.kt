/*
 * Starts the real HomeActivity with its main looper idled, as on a device start, and checks the
 * dialogs and starts it leads to. The tests cover the onboarding's end state, and the role request
 * made at once or after a notice, depending on how long ago the launcher was last the default.
 * They also cover the onboarding's role and home-settings prompts, the keep-default reminder with
 * the tip that follows it, and the notification-access prompt. Each test sets the preferences that
 * select its path, then answers dialogs through their buttons. The Koin container is stopped after
 * each test.
 */
package app.launcher

import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The home screen's start joins the onboarding, the default-launcher check and its prompts as a device start would. */
@RunWith(RobolectricTestRunner::class)
class HomeOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * One hour in milliseconds, 3,600,000.
     */
    private val hour = 60 * 60 * 1000L
    private val trialStart = "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP"

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): HomeActivity {
        // The new-year tip was shown lately: it is not due.
        prefs.edit().putLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", System.currentTimeMillis()).commit()
        // setup creates, starts and resumes the activity; idling then runs the posted work that
        // shows its dialogs.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Reads the container's dialog state, the shared value named "dialogState".
     */
    private fun dialogState() =
        (LauncherUtils.koin(app).get(ObservableValue::class, named("dialogState"), null) as ObservableValue).value

    // The dialog over the home screen, its title, and an answer through one of its buttons.
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    private fun title() = shadowOf(dialog()).title.toString()
    private fun press(button: Int) {
        dialog().getButton(button).performClick()
        idle()
    }

    // Another home app answers the home intent; the launcher may ask for the home role.
    private fun anotherHome() {
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val other = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "other.home"; name = "other.home.Home" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other)
    }

    @Test
    fun theFirstStartRunsTheOnboardingAndItsEndKeepsItFromRunningAgain() {
        home()
        // A boot state of 1 marks the onboarding as done.
        assertEquals(1, prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0))
        assertFalse(OnboardingStateImpl(app).shouldRun.value as Boolean)
    }

    @Test
    fun aHomeScreenThatStoppedBeingTheDefaultWithinADayAsksForTheRole() {
        anotherHome()
        // Default until an hour ago: the home role is asked for, no notice.
        prefs.edit().putLong(HomeInitJob.KEY_LAST_SET_AS_DEFAULT_DATE, System.currentTimeMillis() - hour).commit()
        val home = home()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(home).nextStartedActivityForResult.intent.action)
        assertNull(dialogState())
    }

    @Test
    fun theNoticeOfNotStayingTheDefaultAsksForTheRoleFromTheHomeScreen() {
        anotherHome()
        // Default until 25 hours ago, more than a day, so a notice is shown instead of a direct
        // request; the hour-ago case above asks at once.
        prefs.edit().putLong(HomeInitJob.KEY_LAST_SET_AS_DEFAULT_DATE, System.currentTimeMillis() - 25 * hour).commit()
        val home = home()
        assertEquals(app.getString(R.string.launcher_not_staying_default_notice_title), title())
        assertTrue(dialogState() is ShowNoticeAction)
        // Confirming the notice asks for the role from the home screen and clears the dialog
        // state.
        press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(home).nextStartedActivityForResult.intent.action)
        assertNull(dialogState())
    }

    @Test
    fun theOnboardingAsksForTheRoleThenOffersTheHomeSettingsAndEnds() {
        // The remote config flag "true" turns on the onboarding's set-as-default dialog.
        app.getSharedPreferences(RemoteConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("show_onboarding_set_as_default_dialog", "true").commit()
        anotherHome()
        val home = home()
        assertEquals(app.getString(R.string.set_default_launcher_dialog_title), title())
        press(AlertDialog.BUTTON_POSITIVE)
        // The role request here is started through the application, not for a result from the home
        // screen.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(app).nextStartedActivity.action)
        // The role is not granted here: the home settings are offered, and the onboarding ends.
        assertEquals(0, prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0))
        // The second positive answer opens the home settings and ends the onboarding, boot state
        // 1.
        press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(1, prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0))
        // A home screen made again after the end shows no onboarding.
        ShadowAlertDialog.reset()
        // The reset above drops earlier dialogs, so title() reads only what the recreated screen
        // shows.
        home.recreate()
        idle()
        assertNotEquals(app.getString(R.string.set_default_launcher_dialog_title), title())
    }

    @Test
    fun theDueReminderAndTipShowOnceAndTheirAnswersDoTheirWork() {
        // A trial that began 17 hours ago makes the keep-default reminder due.
        prefs.edit().putLong(trialStart, System.currentTimeMillis() - 17 * hour).commit()
        home()
        assertEquals("Launcher · Keep this as your default launcher?", title())
        press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.keep_new_default_launcher_dialog_title), title())
        // Keeping the launcher ends the trial, and with it the reminder.
        press(AlertDialog.BUTTON_POSITIVE)
        // Reading 0 with a default of −1 shows that the key was written as 0, not removed.
        assertEquals(0L, prefs.getLong(trialStart, -1L))
        // The onboarding's tip; once shown, its step is done.
        assertEquals(app.getString(R.string.onboarding_bundle), title())
        press(AlertDialog.BUTTON_POSITIVE)
        // Masking with 64 picks out the tip's step in the onboarding flags.
        assertEquals(64L, prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) and 64L)
    }

    @Test
    fun missingNotificationAccessIsAskedForAndOpensTheListenersSettings() {
        // Bit 64 is preset, so the tip of the test above counts as done and the notification
        // prompt comes up instead.
        prefs.edit().putLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L or 64L).commit()
        home()
        assertEquals(app.getString(R.string.dialog_notifications_access_title), title())
        press(AlertDialog.BUTTON_POSITIVE)
        // The settings page opened is the listener detail page, with the launcher's
        // NotificationListener named as its component.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", started.action)
        assertEquals(ComponentName(app, NotificationListener::class.java).flattenToString(),
            started.getStringExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME"))
    }
}
