package dralalio.launcher.theming.wallpapers

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import common.ShapePart
import dralalio.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.WallpaperCollectionAdapter
import shared.WallpaperRepository
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperCollectionActivityTest {
    private var server: WallpaperServer? = null

    @After
    fun stop() {
        server?.stop()
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun pointAt(url: String) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(WallpaperRepository.KEY_SERVER_URL, url).commit()
    }

    // The load runs on a background thread and comes back through the main looper.
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun types(activity: WallpaperCollectionActivity) =
        (0 until activity.wallpaperAdapter.itemCount).map { activity.wallpaperAdapter.getItemViewType(it) }

    @Test
    fun startsShowingItsLayoutAndListsTheServersWallpapers() {
        server = WallpaperServer.start().also { pointAt(it.url()) }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        assertEquals("Wallpapers", activity.findViewById<TextView>(R.id.header_title).text.toString())

        idleUntil { activity.wallpaperList.childCount == 5 }
        // The two info rows, then a tile per wallpaper.
        assertEquals(listOf(0, 0, 1, 1, 1), types(activity))
        val firstTile = activity.wallpaperList.getChildAt(2)
        assertEquals("Slate", (firstTile as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text })
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndRetryLoadsAgain() {
        val closedPort = ServerSocket(0).use { it.localPort }
        pointAt("http://127.0.0.1:$closedPort/")
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        idleUntil { types(activity) == listOf(0, 0, WallpaperCollectionAdapter.TYPE_ERROR) }

        server = WallpaperServer.start().also { pointAt(it.url()) }
        val errorRow = activity.wallpaperList.getChildAt(2) as android.view.ViewGroup
        (errorRow.getChildAt(1) as Button).performClick()
        idleUntil { types(activity) == listOf(0, 0, 1, 1, 1) }
    }

    @Test
    fun aServerErrorIsToldInTheSnackbarWithoutRetrying() {
        server = WallpaperServer.start().also { pointAt(it.url() + "missing/") }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        val root = activity.rootContainer
        idleUntil { root.getChildAt(root.childCount - 1) is TextView }

        val bar = root.getChildAt(root.childCount - 1) as TextView
        assertEquals("wallpaper server answered 404", bar.text.toString())
        assertEquals(0, activity.wallpaperAdapter.itemCount)
    }
}
