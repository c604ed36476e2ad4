/*
 * Tests WallpaperShadowItem, which binds an icon and a shadow drawable into a ShadowViewHolder's
 * ImageView. The first test loads the wallpaper collection screen from a local WallpaperServer. It
 * checks that the first two list rows show the adapter's info icons over their cached shadows, in
 * the shadow colour. The others build items directly with a ThemeSource and check three things: an
 * item without an icon hides the view, a later item shows it again, and the cached shadow is
 * reused until the theme's text mode changes.
 */
package app.launcher

import android.os.Looper
import android.preference.PreferenceManager
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeSource
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.WallpaperRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperShadowItemTest {
    private var server: WallpaperServer? = null

    @After
    fun stop() {
        server?.stop()
        // Koin is started only through the activity in the first test. It is stopped, and the
        // field cleared, only when set, so the next test starts with no Koin application.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun theCollectionsInfoRowsShowTheirIconsOverAShadow() {
        val app = RuntimeEnvironment.getApplication()
        server = WallpaperServer.start()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(WallpaperRepository.KEY_SERVER_URL, server!!.url()).commit()
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Waits for at least five laid-out rows, advancing the looper and letting the server
        // thread answer, for up to ten real seconds.
        while (activity.wallpaperList.childCount < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        // Exactly two info icons are expected. The loop pairs each one, in the map's iteration
        // order, with the row of the same index.
        assertEquals(2, activity.wallpaperAdapter.infoIcons.size)
        for (row in 0..1) {
            val icon = activity.wallpaperAdapter.infoIcons.values.elementAt(row)
            // An info row: its icon, then its texts.
            val shown = (activity.wallpaperList.getChildAt(row) as ViewGroup).getChildAt(0) as ImageView
            assertEquals(View.VISIBLE, shown.visibility)
            // assertSame: the row must show the very drawable cached on the icon, not a new one.
            assertSame(icon.cachedShadow, shown.drawable)
            assertEquals(activity.getColor(R.color.shadow_on_wallpaper), icon.cachedShadow.shadowColor)
        }
    }

    private val theme = ThemeSource(RuntimeEnvironment.getApplication())
    /**
     * Views are built through a ContextThemeWrapper with DefaultTheme. The holder wraps one
     * ImageView inside a FrameLayout, and the tests read it back as holder.imageView.
     */
    private val holder = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTheme).let {
        val image = ImageView(it)
        ShadowViewHolder(TileContext(it, null), FrameLayout(it).apply { addView(image) }, image)
    }
    private val scope = object : LaunchScope {
        // Dispatchers.Main is added to the MainScope context, so work the item launches runs on
        // the main looper that Robolectric controls.
        override val coroutineContext = MainScope().coroutineContext + Dispatchers.Main
    }

    private fun item(icon: Int?) = WallpaperShadowItem(null, icon, ItemBinder(), scope, null, null, theme)

    @Test
    fun anItemWithoutIconHidesItsViewAndAShownOneIsShownAgain() {
        item(null).also {
            it.updateView(holder)
            assertNull(it.cachedShadow)
        }
        assertEquals(View.GONE, holder.imageView.visibility)

        // The same holder is reused after being hidden, so updateView must set it VISIBLE again,
        // not only on the first bind.
        item(R.drawable.ic_ip_act_launch).updateView(holder)
        assertEquals(View.VISIBLE, holder.imageView.visibility)
        assertTrue(holder.imageView.drawable is DefaultArt)
    }

    @Test
    fun theShadowIsKeptUntilTheWallpapersDarkModeFlips() {
        theme.setMode(ThemeSource.TEXT_MODE_LIGHT)
        val item = item(R.drawable.ic_ip_act_launch)
        item.updateView(holder)
        val first = item.cachedShadow
        // A second bind with the same mode must reuse the cached shadow rather than rebuild it.
        item.updateView(holder)
        assertSame(first, holder.imageView.drawable)

        // Switching to dark text mode must rebuild the shadow and record the new mode in
        // cachedDarkMode.
        theme.setMode(ThemeSource.TEXT_MODE_DARK)
        item.updateView(holder)
        assertNotSame(first, item.cachedShadow)
        assertTrue(item.cachedDarkMode)
        assertSame(item.cachedShadow, holder.imageView.drawable)
    }
}
