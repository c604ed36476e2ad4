/*
 * Binds one calendar list row by kind, finding the title and summary views once in the
 * constructor. Kind 0 fills them from an event, and any other kind from a slot tile. The adapter
 * supplies the context for formatting and is the target of taps.
 */
package app.launcher;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;
import dralalio.launcher.R;

/**
 * Shows an event (kind 0: its title and time; a tap opens the calendar at it) or a day's header
 * (kind 1: the day and its forecast).
 */
public final class EventTileHolder extends TileHolder {
    public final CalendarAdapter adapter;
    public final int kind;
    public final TextView titleView;
    public final TextView summaryView;

    public EventTileHolder(CalendarAdapter adapter, View itemView, int kind) {
        super(itemView);
        this.adapter = adapter;
        this.kind = kind;
        this.titleView = itemView.findViewById(R.id.title_text_view);
        this.summaryView = itemView.findViewById(R.id.summary_text_view);
    }

    @Override
    protected void onBind(Object item) {
        if (kind == 0) {
            PromoEntry event = (PromoEntry) item;
            titleView.setText(event.title);
            // All-day events show only dates, and timed events only times; formatDateRange joins
            // start and end into one range.
            int flags = event.allDay ? DateUtils.FORMAT_SHOW_DATE : DateUtils.FORMAT_SHOW_TIME;
            summaryView.setText(DateUtils.formatDateRange(adapter.context, event.startTime, event.endTime, flags));
            View colorBar = itemView.findViewById(R.id.event_color);
            // A colour of 0 leaves the bar as it is, since EventRepository stores 0 when an event
            // has no display colour.
            if (event.color != 0) {
                colorBar.setBackgroundColor(event.color);
            }
            ActionDispatcher4 open = new ActionDispatcher4(5, adapter);
            itemView.setOnClickListener(view -> open.invoke(view, event));
        } else {
            SlotTile slot = (SlotTile) item;
            titleView.setText(slot.getLabel(adapter.context));
            CharSequence summary = slot.getSummary();
            summaryView.setText(summary);
            // Without a summary the line is hidden, so it takes no space.
            summaryView.setVisibility(summary != null ? View.VISIBLE : View.GONE);
        }
    }
}
