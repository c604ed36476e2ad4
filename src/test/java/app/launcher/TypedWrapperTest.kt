/*
 * Each test pairs one integer kind of TypedWrapper with the calls it answers: kind 8 runs the
 * credits entry, the context form wraps a content provider client, 7 scrolls a list, 3 forwards
 * events to a controller, and 5 steps scheduled targets. Kind 19 applies window insets, while 2,
 * 18, 4, 6 and 0 hand on values, tasks, errors and a set. EchoProvider and collect are shared
 * helpers that make queries and results visible to the asserts.
 */
package app.launcher

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.weather.location.NoLocationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.io.StringReader
import java.io.StringWriter
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** TypedWrapper's roles, each through the calls its kind answers. */
@RunWith(RobolectricTestRunner::class)
class TypedWrapperTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Answers each query with one row: the selection it was asked with and its first argument. */
    class EchoProvider : ContentProvider() {
        override fun onCreate() = true
        // Echoing the selection lets a test see the selection string a client builds; args?.get(0)
        // gives null when no arguments are passed.
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("selection", "arg")).apply { addRow(arrayOf(sel, args?.get(0))) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, sel: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, sel: String?, args: Array<String>?) = 0
    }

    /**
     * A Callback2 that appends each result to the given list and ignores cancellation, so the
     * order of results can be compared.
     */
    private fun collect(into: MutableList<Any?>) = object : Callback2(0, null) {
        override fun onResult(result: Any?) { into.add(result) }
        override fun onCancelled(cause: Throwable?) = Unit
    }

    @Test
    fun theCreditsEntryIsReportedAndItsTextCopied() {
        val events = ArrayList<String>()
        val results = ArrayList<Any?>()
        val prefs = context.getSharedPreferences("settings", 0)
        // On this device the model sets onboarding flags, and without a channel it sets none.
        ShadowBuild.setDevice("jagar")
        // Only the prefs, the ExtraProvider that records event names, DetailsHost and Config are
        // supplied; the other arguments are null.
        val model = SettingsViewModel(false, MainLaunchScope(), prefs, null, ExtraProvider { events.add(it) }, null, null,
            null, null, null, null, DetailsHost(), null, null, null, null, Config(prefs), null, null)
        val out = StringWriter()
        // The direct executor runs the copy on the calling thread, from the reader into out. The
        // reported 12L is the length of "credits text", so the result is how much was copied.
        val download = DownloadCommand(collect(results), StringReader("credits text"), out, Executor { it.run() })
        val worker = Executors.newSingleThreadExecutor()
        // execute returns false, and the credits work goes onto the single worker thread, so the
        // asserts must wait for that thread first.
        assertFalse(TypedWrapper(8, CreditsHolder(SettingsHolder(model), download, worker)).execute(null))
        worker.shutdown()
        // Shutting down and then waiting up to five seconds makes sure the queued work has
        // finished before events, out and results are read.
        assertTrue(worker.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf("pref_credits"), events)
        assertEquals("credits text", out.toString())
        assertEquals(listOf<Any?>(12L), results)
    }

    @Test
    fun aProviderClientQueriesByTheQueryColumnAndIsReleased() {
        // Registers EchoProvider under the typed.echo authority so the client below resolves to
        // it.
        Robolectric.setupContentProvider(EchoProvider::class.java, "typed.echo")
        val client = TypedWrapper(context, Uri.parse("content://typed.echo"))
        client.query(Uri.parse("content://typed.echo/items"), null, arrayOf("weather"))!!.use {
            assertTrue(it.moveToFirst())
            // The client queries with the selection "query = ?" and passes its first argument as
            // the value.
            assertEquals("query = ?", it.getString(0))
            assertEquals("weather", it.getString(1))
        }
        client.close()
        // With no provider for the uri there is nothing to ask or release.
        val none = TypedWrapper(context, Uri.parse("content://typed.none"))
        // For an authority with no provider, query returns null and close still returns normally.
        assertNull(none.query(Uri.parse("content://typed.none/x"), null, arrayOf("a")))
        none.close()
    }

    @Test
    fun aListFlingsAlongItsScrollingAxisOnly() {
        val list = RecyclerView(context, null).apply { layoutManager = LinearLayoutManager(context) }
        val scroller = TypedWrapper(7, list)
        // With a vertical LinearLayoutManager, a scroll of 120 reports movement and a scroll of 0
        // reports false; scrollOffset equals the negative of the list's
        // mScaledVerticalScrollFactor.
        assertTrue(scroller.scrollBy(120f))
        assertFalse(scroller.scrollBy(0f))
        assertEquals(-list.mScaledVerticalScrollFactor, scroller.scrollOffset, 0f)
    }

    @Test
    fun eventCodeZeroResetsTheControllerWithoutThePicker() {
        val seen = ArrayList<Int>()
        val state = State(true)
        val controller = Controller(state).apply { colorPicker = ColorPicker { seen.add(it.code) } }
        val events = TypedWrapper(3, controller)
        // Code 4 reaches the colour picker, while code 0 resets the controller: the picker is
        // dropped without seeing the event, and the same state object is kept.
        events.handleEvent(Event(4))
        events.handleEvent(Event(0))
        assertEquals(listOf(4), seen)
        assertNull(controller.colorPicker)
        assertSame(state, controller.state)
    }

    @Test
    fun targetsTakeTheirTurnsEvery200msUntilCancelled() {
        val turns = ArrayList<String>()
        fun token(name: String) = TaskToken { turns.add(name) }
        val first = token("first"); val second = token("second")
        // Scheduler.list is static, so it is cleared before and after this test to keep these keys
        // out of other tests.
        Scheduler.list.clear()
        Scheduler.list.addAll(listOf(CacheKey(null, first, 0), CacheKey(null, second, 1)))
        val stepper = TypedWrapper(5, object : Scheduler {
            override fun scheduleCallback(delayMillis: Long, callback: Callback2) = Unit
            override fun postDelayed(delayMillis: Long, task: Runnable, context: TaskContext): ScheduledTask? = null
        })
        // After the first target is scheduled, the main looper must advance a full 200 ms before
        // it runs: at 199 ms there is no turn, and one more ms brings it.
        stepper.scheduleNext(first, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199))
        assertTrue(turns.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("first"), turns)
        // After cancelling with the second token, a further second passes and still only the first
        // turn has happened.
        stepper.cancelScheduled(second, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("first"), turns)
        Scheduler.list.clear()
    }

    @Test
    fun theStatusGuardTakesTheTopInsetWhileTheModeBarShows() {
        // A content root that keeps no insets for itself, as the window's content frame.
        val root = object : FrameLayout(context) {
            // Returning the offered insets whole and emptying own keeps the root from taking any
            // inset for itself, so all of them reach the delegate.
            override fun computeSystemWindowInsets(offered: WindowInsets, own: Rect): WindowInsets = offered.also { own.setEmpty() }
        }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        // A bar 40 px high with margin layout params, whose top margin the delegate sets.
        val bar = View(context).apply { layoutParams = ViewGroup.MarginLayoutParams(-1, 40) }
        root.addView(bar)
        val delegate = DecorDelegate(context, root, bar, false)
        // With insets of 60 at the top and 30 at the bottom, the top goes into the bar's margin
        // and the status guard is shown, so the returned insets carry top 0 and keep bottom 30.
        val insets = WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 60, 0, 30)).build()
        val out = TypedWrapper(19, delegate).onApplyWindowInsets(root, AppWindowInsets(insets))
        assertEquals(60, (bar.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(View.VISIBLE, delegate.statusGuard.visibility)
        assertEquals(0, out.insetTop)
        assertEquals(30, out.insetBottom)
    }

    @Test
    fun forwardingRolesHandOnValuesAndErrors() {
        val results = ArrayList<Any?>()
        // Kind 2 passes an enqueued value straight to the callback, and kind 18 runs the
        // background task, with execute returning false.
        TypedWrapper(2, collect(results)).enqueue("value")
        assertFalse(TypedWrapper(18, TaskHolder(BackgroundTask { results.add("ran") })).execute(null))
        assertEquals(listOf<Any?>("value", "ran"), results)

        val location = LocationHolder()
        // Kind 4 turns the location error into a failure result holding a NoLocationException with
        // no message, so the original text "off" is not carried over.
        TypedWrapper(4, location).onLocationError(IllegalStateException("off"))
        val failure = (location.result as FailureResult2).failure as NoLocationException
        assertNull(failure.message)

        val stale = DashManifestStaleException()
        val loader = object : Releasable {
            override fun close() = Unit
            override fun query(uri: Uri, projection: Array<String>?, args: Array<String>?) = null
            override fun rethrowPendingError() = Unit
        }
        val holder = ManifestHolder(loader).apply { error = stale }
        // Kind 6 rethrows the holder's stored error as the same instance, even though the loader's
        // own rethrowPendingError does nothing.
        assertSame(stale, runCatching { TypedWrapper(6, holder).rethrowPendingError() }.exceptionOrNull())

        // Kind 0 with no object holds a HashSet, and unmodifiableSet reflects it, including an
        // element added after the wrapper was made.
        val set = TypedWrapper(0)
        (set.value as HashSet<Any>).add("later")
        assertEquals(setOf("later"), set.unmodifiableSet)
    }
}
