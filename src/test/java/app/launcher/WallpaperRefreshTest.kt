/*
 * Runs the wallpaper refresh path against a local WallpaperServer whose address is stored in
 * default shared preferences. One test checks that the delayed refresh loads nothing during 59
 * seconds of main-looper time and loads the collection once the 60th second passes. The other
 * loads once, then points the preferences at a closed port. It checks that the second refresh
 * records a ServerUnreachableException while the manifest from the first load stays. Both use
 * idleUntil to alternate looper time with real waiting while the load runs on another thread.
 */
package app.launcher

import android.os.Looper
import android.preference.PreferenceManager
import dralalio.launcher.theming.wallpapers.WallpaperServer
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperRefreshTest {
    private var server: WallpaperServer? = null
    /**
     * Cancelled in stop so that coroutines launched by one test do not outlive it.
     */
    private val scope = MainScope()

    @After
    fun stop() {
        server?.stop()
        scope.cancel()
    }

    private fun pointAt(url: String) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(shared.WallpaperRepository.KEY_SERVER_URL, url).commit()
    }

    private fun storeAt(url: String): WallpaperStore {
        pointAt(url)
        return WallpaperStore(WallpaperLoader(shared.WallpaperRepository(RuntimeEnvironment.getApplication(), 2_000)))
    }

    // The load runs on a background thread; the main looper's clock runs the delay.
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each pass advances the main looper's clock by 100 ms and sleeps 10 ms of real time.
        // After 10 real seconds the loop gives up and the assertion fails with "timed out".
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun theDelayedRefreshLoadsTheCollectionAfterAMinute() {
        server = WallpaperServer.start()
        val store = storeAt(server!!.url())
        scope.launch(Dispatchers.Main) { DelayedActionSuspendLambda(WallpaperRepository(store)).invoke() }

        // 59 seconds of looper time stops just short of the minute. The short real sleep would let
        // a load that started early finish, so a null manifest here shows the delay still holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        Thread.sleep(200)
        assertNull(store.manifest)

        // The last second crosses the minute, and idleUntil then waits for the background load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { store.manifest != null }
        assertEquals(listOf("Slate", "Sand", "Sea"), store.manifest.wallpapers.map { it.name })
    }

    @Test
    fun aFailedRefreshKeepsTheLastCollectionAndTellsWhy() {
        server = WallpaperServer.start()
        val store = storeAt(server!!.url())
        val repository = WallpaperRepository(store)
        scope.launch(Dispatchers.Main) { repository.refresh() }
        idleUntil { store.manifest != null }

        // Binding port 0 takes a free port, and use closes the socket at once, leaving a port that
        // refuses connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        pointAt("http://127.0.0.1:$closedPort/")
        scope.launch(Dispatchers.Main) { repository.refresh() }
        idleUntil { store.loader.error != null }
        assertTrue(store.loader.error is ServerUnreachableException)
        // Three is the count from the first load, which the failed refresh must not clear.
        assertEquals(3, store.manifest.wallpapers.size)
    }
}
