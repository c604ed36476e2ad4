package app.launcher

import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.preference.PreferenceManager
import common.ShapePart
import dralalio.launcher.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's start joins the onboarding and the default-launcher check as a device start would. */
@RunWith(RobolectricTestRunner::class)
class HomeOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val hour = 60 * 60 * 1000L

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun home(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun dialogState() =
        (LauncherUtils.koin(app).get(ObservableValue::class, named("dialogState"), null) as ObservableValue).value

    @Test
    fun theFirstStartRunsTheOnboardingAndItsEndKeepsItFromRunningAgain() {
        home()
        assertEquals(1, prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0))
        assertFalse(OnboardingStateImpl(app).shouldRun.value as Boolean)
    }

    @Test
    fun aHomeScreenThatStoppedBeingTheDefaultWithinADayAsksForTheRole() {
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        // Another home app answers the home intent.
        val other = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "other.home"; name = "other.home.Home" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other)
        // Default until an hour ago: the home role is asked for, no notice.
        prefs.edit().putLong(HomeInitJob.KEY_LAST_SET_AS_DEFAULT_DATE, System.currentTimeMillis() - hour).commit()
        val home = home()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(home).nextStartedActivityForResult.intent.action)
        assertNull(dialogState())
    }
}
