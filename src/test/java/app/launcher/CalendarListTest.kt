/*
 * Runs the calendar list under Robolectric against HostCalendarProvider, an in-memory content
 * provider registered under the calendar authority. The provider keeps inserted events and
 * calendars in lists and answers calendar queries and instance range queries, refusing both while
 * READ_CALENDAR is not granted. Tests either build the adapter from the Koin container with
 * handlers that record taps and errors, or open the home screen's agenda. They then idle the main
 * looper so posted work runs before rows are read. The @After hook stops the container between
 * tests.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint
import dralalio.launcher.backend.weather.model.WeatherCondition
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The device's calendar provider, as the host has one: events inserted, their instances queried. */
class HostCalendarProvider : ContentProvider() {
    /**
     * Events are kept in insertion order; an event's index plus one is reported as its EVENT_ID,
     * so ids start at 1 and never shift.
     */
    private val events = mutableListOf<ContentValues>()
    private val calendars = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The first path segment picks the table: "calendars" goes to the calendar list, and every
        // other path to the event list.
        val table = if (uri.pathSegments[0] == "calendars") calendars else events
        // The row is stored as a copy, so later edits to the caller's ContentValues leave it
        // unchanged.
        table.add(ContentValues(values))
        // The returned uri ends in the new row count; for example, the second event inserted
        // yields ".../2", the same number query gives as its EVENT_ID.
        return Uri.withAppendedPath(uri, table.size.toString())
    }

    // instances/when/<begin>/<end>: the events overlapping the range, in the order asked for.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // The permission is checked on every query, so denying it partway through a test makes the
        // next load fail with SecurityException.
        if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("reading the calendar needs READ_CALENDAR")
        }
        if (uri.pathSegments[0] == "calendars") {
            val cursor = MatrixCursor(projection)
            // Each stored calendar becomes one row with the projection's columns in order; a
            // column that was never put, or was put as null, reads as null.
            calendars.forEach { c -> cursor.addRow(projection!!.map<String, Any?> { c.get(it) }.toTypedArray<Any?>()) }
            return cursor
        }
        // For instances/when/<begin>/<end>, segments 2 and 3 are the range bounds in milliseconds.
        val begin = uri.pathSegments[2].toLong()
        val end = uri.pathSegments[3].toLong()
        val cursor = MatrixCursor(projection)
        // Indexes are taken before filtering so the id stays the event's insertion position. An
        // event is kept when it starts before end and ends after begin, so one ending exactly at
        // begin is dropped. Rows are sorted by start time.
        events.withIndex()
            .filter { (_, e) -> e.getAsLong(CalendarContract.Events.DTSTART) < end && e.getAsLong(CalendarContract.Events.DTEND) > begin }
            .sortedBy { (_, e) -> e.getAsLong(CalendarContract.Events.DTSTART) }
            .forEach { (i, e) ->
                cursor.addRow(projection!!.map<String, Any?> {
                    when (it) {
                        CalendarContract.Instances.EVENT_ID -> i + 1L
                        CalendarContract.Instances.TITLE -> e.getAsString(CalendarContract.Events.TITLE)
                        CalendarContract.Instances.BEGIN -> e.getAsLong(CalendarContract.Events.DTSTART)
                        CalendarContract.Instances.END -> e.getAsLong(CalendarContract.Events.DTEND)
                        // Every event is reported as timed, never as all-day.
                        CalendarContract.Instances.ALL_DAY -> 0
                        else -> null
                    }
                }.toTypedArray<Any?>())
            }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class CalendarListTest {
    @After
    fun stopContainer() {
        // stopKoin is only called when a container was started, and koinApplication is cleared
        // after it is stopped.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One hour in milliseconds; every event time below is the current clock plus or minus a
     * multiple of this.
     */
    private val hour = 60 * 60 * 1000L
    private lateinit var activity: Activity
    /**
     * Filled by the handler passed in show; one test compares it with the timeline item that was
     * tapped.
     */
    private val taps = mutableListOf<Any>()
    /**
     * Filled by the error handler passed in show; the timeline test expects it to stay empty.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun calendarProvider() {
        // Registering under CalendarContract.AUTHORITY routes the resolver's calendar URIs to the
        // in-memory provider; READ_CALENDAR is granted by default.
        Robolectric.setupContentProvider(HostCalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun insert(title: String, start: Long, end: Long) {
        app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
        })
    }

    // The calendar list as the launcher's container makes it for a screen, shown in a list there.
    private fun show(): Pair<CalendarAdapter, RecyclerView> {
        // SupervisorJob keeps one failed child from cancelling the scope's other children;
        // Dispatchers.Main runs on the Robolectric main looper, which the test drains with idle().
        val scope = object : LaunchScope {
            override val coroutineContext = SupervisorJob() + Dispatchers.Main
        }
        val context = ContextThemeWrapper(activity, R.style.DefaultTheme)
        val handler = TileClickHandler { _, tile -> taps.add(tile) }
        val snackbar = ErrorSnackbar { e, _ -> errors.add(e) }
        // The four parameters go to the container's CalendarAdapter definition in this order.
        val adapter = LauncherUtils.koin(app).get(CalendarAdapter::class, null) {
            parametersOf(context, scope, handler, snackbar)
        } as CalendarAdapter
        // Idling runs whatever the adapter posted to the main thread before the list is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val list = RecyclerView(context, null)
        list.adapter = adapter
        activity.setContentView(list)
        return adapter to list
    }

    /**
     * Titles are returned in child order; rows with no title view, or a title view with no text,
     * are skipped.
     */
    private fun titles(list: ViewGroup) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.title_text_view)?.text?.toString()
    }

    @Test
    fun theHomeScreensDateOpensTheAgendaOfTheHostsEventsAndATapOpensOne() {
        // Times are relative to now: Dentist starts in 2 hours, Flight in 26, and Ended finished 2
        // hours ago.
        val now = System.currentTimeMillis()
        insert("Flight", now + 26 * hour, now + 28 * hour)
        insert("Ended", now - 3 * hour, now - 2 * hour)
        insert("Dentist", now + 2 * hour, now + 3 * hour)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each call taps the date again and reads the custom view of the dialog the database now
        // shows, so the list reflects the provider at that moment.
        fun agenda(): RecyclerView {
            home.homeGlance.dateView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return (home.database.shown.value as DialogHost).customView as RecyclerView
        }
        val list = agenda()
        // Only the three inserted titles are compared. Ended is absent because it ended before
        // now, and Dentist comes first because it starts earlier.
        assertEquals(listOf("Dentist", "Flight"), titles(list).filter { it in setOf("Dentist", "Flight", "Ended") })
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_text_view)?.text == "Dentist" }.performClick()
        // Tapping an event opens the calendar time uri at that event's start, now plus two hours.
        assertEquals(Uri.parse("content://com.android.calendar/time/${now + 2 * hour}"), shadowOf(home).nextStartedActivity.data)
        // Without pro the agenda offers it; its tile opens the purchase screen.
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.summary_text_view)?.text == "Upgrade to Pro" }.performClick()
        assertEquals(PurchaseProActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Without the permission the provider refuses: the error goes to the error handler.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR)
        // With the permission denied, reopening the agenda makes the provider throw. Dentist is no
        // longer listed, and the SecurityException is logged under the ErrorHandler tag.
        assertFalse("Dentist" in titles(agenda()))
        assertTrue(ShadowLog.getLogsForTag("ErrorHandler").any { it.throwable is SecurityException })
    }

    @Test
    fun aFailedForecastShowsItsErrorAndRetryLoadsTheListAgain() {
        val (adapter, list) = show()
        // Another failure shows no retry tile.
        adapter.state.weatherResult = FailureResult2(java.io.IOException("offline"))
        adapter.buildTiles()
        assertFalse("offline" in titles(list))
        // A NoWeatherDataException does produce a tile: its message is the title and the retry
        // text is the summary.
        adapter.state.weatherResult = FailureResult2(NoWeatherDataException("No forecast for here"))
        adapter.buildTiles()
        val error = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_text_view)?.text == "No forecast for here" }
        assertEquals("button_retry", error.findViewById<TextView>(R.id.summary_text_view).text.toString())

        // The event is inserted after the list was built, so Dentist can only appear if tapping
        // retry reloads from the provider.
        insert("Dentist", System.currentTimeMillis() + hour, System.currentTimeMillis() + 2 * hour)
        error.performClick()
        // Idling runs the reload that the tap started before the titles are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Dentist" in titles(list))
    }

    @Test
    fun theForecastTimelineKeepsHoursWithAConditionInTimeOrder() {
        val (adapter, list) = show()
        val now = System.currentTimeMillis()
        // Each point gets felt + 2 as its first temperature and felt as its lazy value, so the
        // subtitles below show that the felt value is the one used.
        fun hourly(at: Long, condition: WeatherCondition?, felt: Float, rain: Float) =
            HourlyWeatherDataPoint(at, condition, felt + 2, LazyValue { felt }, rain)
        // The points are out of time order, one lies in the past and one has no condition. Only
        // now+1h (felt 14.6) and now+3h (felt 11.4) stay, in time order.
        adapter.state.weatherResult = WeatherData(now, now, emptyList<Any>(),
            listOf(hourly(now + 3 * hour, WeatherCondition.RAIN, 11.4f, 1.2f),
                hourly(now + 2 * hour, null, 12f, 0f),
                hourly(now + hour, WeatherCondition.CLEAR, 14.6f, 0.5f),
                hourly(now - hour, WeatherCondition.CLEAR, 15f, 0f)),
            emptyList<Any>())
        adapter.buildTiles()

        val timeline = adapter.tileList
        assertEquals(2, timeline.itemCount)
        // Felt temperatures; rain in dry weather is set in brackets.
        assertEquals("15\u00b0 (0.5 mm)", timeline.get(0).subtitle.toString())
        assertEquals("11\u00b0 1.2 mm", timeline.get(1).subtitle.toString())
        // Building the tiles reported nothing to the error handler.
        assertFalse(errors.isNotEmpty())
        // The timeline's row holds the list of its points.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.recycler_view) != null }
        val points = row.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, points.childCount)
        // A tap on a point goes to the tile click handler.
        points.getChildAt(1).performClick()
        // Tapping the second point hands the second timeline item to the tile click handler.
        assertEquals(listOf(timeline.get(1)), taps)
    }

    @Test
    fun theCalendarsComeFromTheProviderWithBlanksForAMissingNameAccountOrColour() {
        // Putting a null stores an explicit null column, which the provider returns as null.
        fun calendar(id: Long?, name: String?, account: String?, color: Int?) =
            app.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Calendars._ID, id)
                put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name)
                put(CalendarContract.Calendars.ACCOUNT_NAME, account)
                put(CalendarContract.Calendars.CALENDAR_COLOR, color)
            })
        calendar(1, "Work", "me@example.org", 0xFF00FF00.toInt())
        calendar(null, "No id", "me@example.org", 1)
        calendar(2, null, null, null)
        val (adapter, _) = show()

        val found = adapter.dataSource.calendars().map { listOf(it.id, it.displayName, it.accountName, it.color) }
        // The calendar with no id is left out. The calendar with only an id gets an empty name, an
        // empty account and colour 0.
        assertEquals(listOf(listOf(1L, "Work", "me@example.org", 0xFF00FF00.toInt()), listOf(2L, "", "", 0)), found)
    }

    @Test
    fun anEventRecordBecomesItsStartAndHowLongItLasts() {
        val entries = ArrayList<Any>()
        // Duration is end minus start: 3,601,000 − 1,000 = 3,600,000 ms; the mapper adds exactly
        // one entry to the list it was given.
        CalendarCursorMapper(entries, 0).apply(EventRecord("Dentist", 1_000L, 3_601_000L))
        val entry = entries.single() as TimedEntry
        assertEquals(listOf(1_000L, 3_600_000L, "Dentist"), listOf(entry.start, entry.duration, entry.title))
    }
}
