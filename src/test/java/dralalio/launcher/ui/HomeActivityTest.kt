/*
 * Robolectric tests for the launcher's home activity, each starting it through a home-category
 * main intent aimed at the activity class. Because the controller and activity are property
 * initialisers and JUnit creates a new test instance per test, every test gets a fresh activity;
 * the teardown stops the Koin container and clears ShapePart.koinApplication so the next one
 * builds its own. Tests feed the activity window insets, lifecycle steps, new intents, key events,
 * clicks and theme changes, then read its guidelines, current screen, started intents and
 * listeners. Shared objects such as the data source and theme source are pulled from the
 * activity's Koin container.
 */
package dralalio.launcher.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Insets
import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import app.launcher.ApiCompat4
import app.launcher.ConstraintParams
import app.launcher.DataSourceImpl
import app.launcher.DeviceCallback
import app.launcher.LauncherUtils
import app.launcher.Screen
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.ThemeSource
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        .setClassName(RuntimeEnvironment.getApplication(), HomeActivity::class.java.name)
    /**
     * setup() takes the activity through create, start, resume and visible, so it is on screen
     * before each test body runs.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java, home).setup()
    private val activity = controller.get()

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    // The home button's windows are measured from onStart: step past them.
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theHomeIntentShowsTheHomeScreenPlacedFromTheWindowInsets() {
        assertEquals(View.VISIBLE, activity.fab.visibility)
        assertTrue(activity.scrollbar.isAttachedToWindow)
        // Insets given as ignoring-visibility values: a 24 px status bar at the top and a 48 px
        // navigation bar at the bottom.
        val insets = WindowInsets.Builder()
            .setInsetsIgnoringVisibility(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .build()
        // Dispatched from the root view as the window would; idling afterwards runs any layout
        // work posted in response.
        activity.rootView.dispatchApplyWindowInsets(insets)
        shadowOf(Looper.getMainLooper()).idle()

        // The status bar height becomes the begin offset of its guideline, and the navigation bar
        // height the end offset of the top-inset guideline.
        assertEquals(24, (activity.statusBarGuideline.layoutParams as ConstraintParams).guideBegin)
        assertEquals(48, (activity.topInsetGuideline.layoutParams as ConstraintParams).guideEnd)
        // The scrollbar guideline sits one scrollbar width in from the end.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.scrollbar_width),
            (activity.scrollbarGuideline.layoutParams as ConstraintParams).guideEnd)
        // A navigation bar taller than a gesture bar shows under its scrim, as high as the
        // minimum bottom padding plus the bar.
        val bottom = activity.resources.getDimensionPixelSize(R.dimen.home_activity_min_bottom_padding) + 48
        assertEquals(View.VISIBLE, activity.gestureNavBarView.visibility)
        assertEquals(bottom, activity.gestureNavBarView.layoutParams.height)
        assertEquals(60, activity.bottomPaddingView.layoutParams.height)
        // The workspace takes the 24 px top inset and the same bottom value as the bar view.
        assertEquals(24, activity.workspaceController.topInset)
        assertEquals(bottom, activity.workspaceController.bottomInset)
        assertEquals(36, activity.scrollbar.topInset)
    }

    @Test
    fun backHomeButtonAndDestroyFollowTheScreens() {
        // An extra pause and resume before the back press.
        controller.pause().resume()
        // On the home screen back does not finish the activity.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        // The home button goes home from search.
        activity.homeState().openSearch()
        activity.onWindowFocusChanged(true)
        later()
        // newIntent delivers the home intent through onNewIntent, as a home press would.
        controller.newIntent(Intent(home))
        assertEquals(Screen.HOME, activity.homeState().currentScreen())
        // On the home screen it opens search, once the gesture check is off.
        activity.coroutineScope.checkSamsungGesture = false
        later()
        controller.newIntent(Intent(home))
        assertEquals(Screen.SEARCH, activity.homeState().currentScreen())

        // The data source comes from the activity's Koin container; the workspace controller is
        // among its listeners while the activity lives.
        val dataSource = LauncherUtils.koin(activity).get(DataSourceImpl::class, null, null) as DataSourceImpl
        assertTrue(dataSource.listeners.items.contains(activity.workspaceController))
        // Destroying the activity removes the controller from the listeners, so no destroyed
        // activity stays registered.
        controller.pause().stop().destroy()
        assertFalse(dataSource.listeners.items.contains(activity.workspaceController))
    }

    @Test
    fun keysFabAndThemeChangesDoTheirJobs() {
        // Tab on the home screen switches to the all-apps screen.
        activity.onKeyDown(KeyEvent.KEYCODE_TAB, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB))
        assertEquals(Screen.ALL, activity.homeState().currentScreen())
        // Builds a key-down event with Ctrl held, for the shortcuts below.
        val ctrl = { code: Int -> KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, KeyEvent.META_CTRL_ON) }
        // Ctrl+S starts settings and Ctrl+W the wallpaper collection; each nextStartedActivity
        // call consumes one recorded intent.
        activity.onKeyDown(KeyEvent.KEYCODE_S, ctrl(KeyEvent.KEYCODE_S))
        assertEquals(SettingsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        activity.onKeyDown(KeyEvent.KEYCODE_W, ctrl(KeyEvent.KEYCODE_W))
        assertEquals(WallpaperCollectionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)

        // showHome first, so the fab click starts from the home screen.
        activity.homeState().showHome()
        activity.fab.performClick()
        assertEquals(Screen.ALL, activity.homeState().currentScreen())
        // performLongClick returns true only when the long click was handled.
        assertTrue(activity.fab.performLongClick())
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        // The home window shows the wallpaper; the settings window stays opaque.
        val showsWallpaper = { a: android.app.Activity ->
            a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER != 0 }
        assertTrue(showsWallpaper(activity))
        // The settings activity is built from the very intent the long press started.
        assertFalse(showsWallpaper(Robolectric.buildActivity(SettingsActivity::class.java, settings).setup().get()))

        val source = LauncherUtils.koin(activity).get(ThemeSource::class, null, null) as ThemeSource
        // Assigning a new palette to the theme source retints the fab at once with the palette's
        // first colour.
        source.themeChanges.value = ColorPalette(Color.BLUE, Color.WHITE, Color.DKGRAY)
        assertEquals(Color.BLUE, activity.fab.backgroundTintList!!.defaultColor)
    }

    @Test
    fun theHomeScreensPlatformHelpersReachItsServices() {
        // The helper returns the same window manager instance as the activity's own system
        // service.
        assertTrue(ApiCompat4.getHomeWindowManager(activity) === activity.getSystemService(WindowManager::class.java))
        val audio = activity.getSystemService(AudioManager::class.java)
        val callback = object : DeviceCallback() {}
        // Register and unregister run on the activity's audio manager with an empty callback and a
        // null handler; reaching the next line means neither threw.
        ApiCompat4.registerDeviceCallback(audio, callback, null)
        ApiCompat4.unregisterDeviceCallback(audio, callback)
        // The helper yields as many devices as the platform's output query.
        assertEquals(audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).size,
            ApiCompat4.getOutputDevices(audio).size)
    }
}
