/*
 * Tests CalendarNavClickListener in two setups. In the first, a CalendarHost wraps a twelve-row
 * month list and a MonthsPagerAdapter starts in January 2026. There the listener made with 0 moves
 * one month back and the one made with 1 moves one forward, from the row on screen; it sets
 * host.selected or leaves it null at either end. In the second, with a MenuHost, a navigation tap
 * reaches the Window.Callback only while the host's flag is true.
 */
package app.launcher

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MonthsPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarNavClickListenerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // A month picker showing one of twelve month rows at a time, from January 2026.
    private fun picker(): Pair<CalendarHost, MonthsPagerAdapter> {
        // Twelve rows 100 high in a list 100 high leave exactly one row on screen, and the
        // listener steps from that row.
        val months = RecyclerView(activity, null)
        months.layoutManager = LinearLayoutManager(activity)
        months.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 12
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(activity).apply { minimumHeight = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // The list is never attached to a window, so it is measured and laid out by hand; without
        // this it would have no child rows.
        layOut(months)
        // clear() zeroes every field before set, so no time of day carries over from now.
        val january = Calendar.getInstance().apply { clear(); set(2026, Calendar.JANUARY, 1) }
        return CalendarHost(months) to MonthsPagerAdapter(MonthsPagerAdapter.Bounds(MonthsPagerAdapter.Month(january)))
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 100)
    }

    /**
     * Gives null when nothing is selected.
     */
    private fun CalendarHost.month() = selected?.month?.get(Calendar.MONTH)

    @Test
    fun theNavigationButtonsStepOneMonthFromTheMonthShownWithinTheList() {
        val (host, months) = picker()
        val back = CalendarNavClickListener(host, months, 0)
        val forward = CalendarNavClickListener(host, months, 1)

        // At the first month there is none before it.
        back.onClick(null)
        assertNull(host.selected)
        forward.onClick(null)
        assertEquals(Calendar.FEBRUARY, host.month())
        // The first month of the bounds is left as it was.
        assertEquals(Calendar.JANUARY, months.calendarConstraints.start.firstOfMonth.get(Calendar.MONTH))

        // Scrolling to row 11 and laying out again makes December the visible row, so one step
        // back gives November.
        host.scrollbar.layoutManager!!.scrollToPosition(11)
        layOut(host.scrollbar)
        back.onClick(null)
        assertEquals(Calendar.NOVEMBER, host.month())
        // At the last month there is none after it.
        host.selected = null
        forward.onClick(null)
        assertNull(host.selected)
    }

    @Test
    fun aToolbarsNavigationTapGoesToTheWindowOnlyWhileItsMenuIsOn() {
        val selected = mutableListOf<MenuItem>()
        // A dynamic proxy implements Window.Callback. It records the item handed to
        // onMenuItemSelected and returns false from boolean methods and null from the rest.
        val callback = Proxy.newProxyInstance(Window.Callback::class.java.classLoader, arrayOf(Window.Callback::class.java)) { _, method, args ->
            if (method.name == "onMenuItemSelected") selected.add(args[1] as MenuItem)
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as Window.Callback
        val toolbar = View(activity)

        // With the flag false, the tap never reaches the callback.
        CalendarNavClickListener(MenuHost(toolbar, "Calendar", callback, false)).onClick(toolbar)
        assertTrue(selected.isEmpty())
        CalendarNavClickListener(MenuHost(toolbar, "Calendar", callback, true)).onClick(toolbar)
        // The item handed on carries the host's title.
        assertEquals("Calendar", selected.single().title)
    }
}
