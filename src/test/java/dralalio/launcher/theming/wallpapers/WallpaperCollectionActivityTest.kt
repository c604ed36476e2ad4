/*
 * Runs WallpaperCollectionActivity against a local WallpaperServer, whose URL is stored under
 * WallpaperRepository.KEY_SERVER_URL. It checks the listing, error and retry, the error snackbar,
 * previewing and applying, and the inset margins. Loads come back through the main looper, so
 * idleUntil() advances it in 100 ms steps with short sleeps until a condition holds or ten seconds
 * pass. The adapter holds two info rows of type 0, then one row of type 1 per wallpaper or a
 * single error row. stop() shuts down the server and any Koin container after every test.
 */
package dralalio.launcher.theming.wallpapers

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.graphics.Insets
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import app.launcher.WallpaperCollectionCallback
import android.view.View
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import common.ShapePart
import dralalio.launcher.R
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
import shared.WallpaperCollectionAdapter
import shared.WallpaperRepository
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperCollectionActivityTest {
    /**
     * Kept in a field so stop() can shut it down however the test ends; it stays null in tests
     * that start none.
     */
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
        // Committed synchronously. The retry test points here again after the activity exists, and
        // expects the next load to use the new URL.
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
        // The check is repeated after the loop, so a timeout fails with "timed out" instead of
        // letting the test go on with a stale state.
        assertTrue("timed out", condition())
    }

    /**
     * Lists the view type at every adapter position, for example [0, 0, 1, 1, 1] for two info rows
     * and three wallpapers.
     */
    private fun types(activity: WallpaperCollectionActivity) =
        (0 until activity.wallpaperAdapter.itemCount).map { activity.wallpaperAdapter.getItemViewType(it) }

    @Test
    fun startsShowingItsLayoutAndListsTheServersWallpapers() {
        server = WallpaperServer.start().also { pointAt(it.url()) }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        assertEquals("Wallpapers", activity.findViewById<TextView>(R.id.header_title).text.toString())

        // Five children means 2 info rows plus 3 wallpaper tiles.
        idleUntil { activity.wallpaperList.childCount == 5 }
        // The two info rows, then a tile per wallpaper.
        assertEquals(listOf(0, 0, 1, 1, 1), types(activity))
        // Position 2 is the first wallpaper tile; its second child holds the name, which is Slate
        // for the server's first entry.
        val firstTile = activity.wallpaperList.getChildAt(2)
        assertEquals("Slate", (firstTile as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text })
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndRetryLoadsAgain() {
        // Binds a free port and closes the socket at once, so a connection there is expected to be
        // refused and the load to fail.
        val closedPort = ServerSocket(0).use { it.localPort }
        pointAt("http://127.0.0.1:$closedPort/")
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        idleUntil { types(activity) == listOf(0, 0, WallpaperCollectionAdapter.TYPE_ERROR) }

        // The server is started and the URL replaced before retry is clicked, so the retry loads
        // from a working address.
        server = WallpaperServer.start().also { pointAt(it.url()) }
        val errorRow = activity.wallpaperList.getChildAt(2) as android.view.ViewGroup
        (errorRow.getChildAt(1) as Button).performClick()
        idleUntil { types(activity) == listOf(0, 0, 1, 1, 1) }
    }

    @Test
    fun aServerErrorIsToldInTheSnackbarWithoutRetrying() {
        // Appending missing/ makes the running server answer 404. The test expects this to be
        // reported in a snackbar, not as a retry row.
        server = WallpaperServer.start().also { pointAt(it.url() + "missing/") }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        val root = activity.rootContainer
        // The snackbar is looked for as the root container's last child, a TextView.
        idleUntil { root.getChildAt(root.childCount - 1) is TextView }

        val bar = root.getChildAt(root.childCount - 1) as TextView
        assertEquals("wallpaper server answered 404", bar.text.toString())
        // After a server error the adapter is empty; not even the two info rows are shown.
        assertEquals(0, activity.wallpaperAdapter.itemCount)
    }

    /**
     * The tests read 0 as no wallpaper set and 1 as one set since the test began.
     */
    private fun wallpaperIdAfter(activity: WallpaperCollectionActivity) =
        WallpaperManager.getInstance(activity).getWallpaperId(WallpaperManager.FLAG_SYSTEM)

    @Test
    fun choosingAWallpaperPreviewsItAndTheButtonSetsIt() {
        server = WallpaperServer.start().also { pointAt(it.url()) }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        idleUntil { activity.wallpaperList.childCount == 5 }

        // Child 3 is the second wallpaper tile. The thumbnail view shows at once, while its bitmap
        // arrives later through the looper.
        activity.wallpaperList.getChildAt(3).performClick()
        assertEquals(View.VISIBLE, activity.thumbnailImage.visibility)
        idleUntil { activity.thumbnailImage.drawable is BitmapDrawable }
        assertEquals(View.VISIBLE, activity.fabView.visibility)

        activity.fabView.performClick()
        assertEquals(1, wallpaperIdAfter(activity))
        assertTrue(activity.isWallpaperApplied)
    }

    @Test
    fun anImagePickedFromTheDeviceIsPreviewedToBeApplied() {
        server = WallpaperServer.start().also { pointAt(it.url()) }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        // The device-image button starts an activity for a result; the test answers it with an
        // image URL on the running server.
        activity.externalFab.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse(server!!.url() + "images/sea.png")))
        idleUntil { activity.thumbnailImage.drawable is BitmapDrawable }
        activity.fabView.performClick()
        assertEquals(1, wallpaperIdAfter(activity))
    }

    @Test
    fun anImageThatCannotLoadClosesThePreviewAndSetsNothing() {
        server = WallpaperServer.start().also { pointAt(it.url()) }
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        idleUntil { activity.wallpaperList.childCount == 5 }
        // Stopping the server after the list has loaded makes the image fetch for the tapped tile
        // fail.
        server!!.stop()

        activity.wallpaperList.getChildAt(2).performClick()
        // On failure the preview closes: the apply button becomes GONE and the secondary menu
        // toggle is disabled.
        idleUntil { activity.fabView.visibility == View.GONE }
        assertFalse(activity.secondaryMenuToggle.isEnabled)
        // Tapping the hidden apply button must set nothing, leaving the id at 0.
        activity.fabView.performClick()
        assertEquals(0, wallpaperIdAfter(activity))
    }

    @Test
    fun theCollectionsInsetsKeepTitleListAndBottomBarClearOfTheSystemBars() {
        // No server is needed; only the inset callback is exercised.
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        // System bars of 50 px at the top and 30 px at the bottom.
        val bars = WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 50, 0, 30)).build()
        WallpaperCollectionCallback(activity).onApplyWindowInsets(activity.rootContainer,
            WindowInsetsCompat.toWindowInsetsCompat(bars))

        fun px(id: Int) = activity.resources.getDimensionPixelSize(id)
        // Each value is the bar inset plus the view's own dimension, e.g. top margin = 50 +
        // material36, so the base spacing is kept beyond the bar.
        assertEquals(50 + px(R.dimen.material36), (activity.titleText.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(30 + px(R.dimen.material8), activity.wallpaperList.paddingBottom)
        assertEquals(30 + px(R.dimen.material16), (activity.bottomContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }
}
