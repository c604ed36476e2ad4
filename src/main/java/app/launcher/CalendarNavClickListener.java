/*
 * Handles clicks for two kinds of host, chosen by the mode fixed at construction. The calendar
 * constructor stores a CalendarHost and its MonthsPagerAdapter; each click reads a visible
 * position from the host's RecyclerView, moves it by one, turns that position into a month counted
 * from the first month of the calendar constraints and passes it to selectMonth. The MenuHost
 * constructor fixes mode 2 and builds a MenuItemData once from the host's title and context, and
 * each click hands that item to the host's window callback.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

// Modes 0 and 1 step the month list back and forward; any other mode forwards
// the navigation click to the window callback.
public final class CalendarNavClickListener implements View.OnClickListener {
    /**
     * Target and payload are typed Object, and onClick casts them by mode; a mismatch between mode
     * and arguments causes a ClassCastException at click time.
     */
    public final Object target;
    public final Object payload;
    public final int mode;

    public CalendarNavClickListener(CalendarHost target, com.google.android.material.datepicker.MonthsPagerAdapter payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The menu item is built once here, so a later change to the host's title is not reflected in
     * the item.
     */
    public CalendarNavClickListener(MenuHost host) {
        this.mode = 2;
        this.target = host;

        Context context = host.view.getContext();
        CharSequence title = host.title;

        MenuItemData item = new MenuItemData();
        item.title = title;
        item.icon = null;
        item.iconTint = null;
        item.checkable = false;
        item.checked = false;
        item.flags = 16;
        item.width = 0x1000;
        item.height = 0x1000;
        item.context = context;

        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                CalendarHost host = (CalendarHost)target;
    
                RecyclerView.LayoutManager layoutManager = host.scrollbar.getLayoutManager();
                // Backward step: the last visible position minus one. For example, with position 5
                // showing, index is 4, and the month four after the range start is selected; if
                // the result would fall below 0, nothing happens.
                int shown = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                int index = shown - 1;
                if(index >= 0) {
                    com.google.android.material.datepicker.MonthsPagerAdapter refentry =
                        ((com.google.android.material.datepicker.MonthsPagerAdapter)payload);
    
                    // Adapter positions are month offsets from the first month of the constraint
                    // range, and Calendar.add carries into the year; for example, a November start
                    // plus 3 gives February of the next year.
                    Calendar calendar = CalendarUtils.getCalendar(refentry.calendarConstraints.start.firstOfMonth);
                    calendar.add(Calendar.MONTH, index);
    
                    MonthSelection select = new MonthSelection(calendar);
                    host.selectMonth(select);
                }
                break;
            }
            case 1: {
                CalendarHost host = (CalendarHost)target;
    
                RecyclerView.LayoutManager layoutManager = host.scrollbar.getLayoutManager();
                // Forward step: the first visible position plus one, bounded by the adapter's item
                // count. With 12 months and position 11 showing, index 12 is not below 12, so the
                // click is ignored.
                int shown = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                int index = shown + 1;
                if(index < host.scrollbar.getAdapter().getItemCount()) {
                    com.google.android.material.datepicker.MonthsPagerAdapter refentry =
                        ((com.google.android.material.datepicker.MonthsPagerAdapter)payload);
    
                    Calendar calendar = CalendarUtils.getCalendar(refentry.calendarConstraints.start.firstOfMonth);
                    calendar.add(Calendar.MONTH, index);
    
                    MonthSelection select = new MonthSelection(calendar);
                    host.selectMonth(select);
                }
                break;
            }
            default: {
                MenuHost host = (MenuHost)target;
        
                Window.Callback listener = host.windowCallback;
                // The window callback must be set and the menu must be enabled, or the click is
                // ignored; the item is sent with feature id 0.
                if(listener != null) {
                    if(host.menuEnabled) {
                        listener.onMenuItemSelected(0, (MenuItemData)payload);
                    }
                }
                break;
            }
        }
    }
}
