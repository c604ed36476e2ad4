/*
 * Checks that the Koin container set up by LauncherModules.initialize returns the same instance on
 * each lookup of every home-screen part listed. It also checks that LifecycleTrackerImpl, when a
 * new activity is attached, makes it the current activity and drops the screen set for the earlier
 * one. The container is stopped after each test.
 */
package app.launcher

import android.app.Activity
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeComponentsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * initialize starts a global container, so it is stopped here to let each test begin without
     * one.
     */
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun containerHandsOutOneOfEachPartTheHomeScreenResolves() {
        LauncherModules.initialize(context)
        for (kind in listOf(CoreComponent::class, PackageComponent::class, IconComponent::class,
                ShortcutComponent::class, WidgetComponent::class, NotificationComponent::class,
                UsageComponent::class, BackupComponent::class, SearchComponent::class,
                SettingsComponent::class, LifecycleTracker::class, LaunchCaches::class,
                HomeModel::class)) {
            // Two lookups of each type must give one instance, which a factory would not.
            assertSame(LauncherUtils.koin(context).get(kind, null, null),
                LauncherUtils.koin(context).get(kind, null, null))
        }
    }

    @Test
    fun aNewlyAttachedActivityShowsNoScreenUntilItResumes() {
        val tracker = LifecycleTrackerImpl(TrackerOwner())
        // buildActivity without create makes only the instance, so no lifecycle step runs.
        val first = Robolectric.buildActivity(Activity::class.java).get()
        tracker.attach(first)
        tracker.setScreen("home")

        val second = Robolectric.buildActivity(Activity::class.java).get()
        // Attaching a second activity drops the screen set for the first, leaving null until a
        // screen is set again.
        tracker.attach(second)

        assertSame(second, tracker.activity)
        assertNull(tracker.screen)
    }
}
