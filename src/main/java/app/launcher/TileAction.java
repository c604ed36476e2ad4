/*
 * Turns a tap on a calendar list button into either an intent started through DelayHelper or a
 * hand-off to the adapter's tile click handler, using the adapter's context and current time.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

/**
 * What a calendar list's button does, by kind: 0 creates an event, 1 opens the calendar app's
 * appointments, 2 is the promotion and 3 collapses the list; the last two are the host's to handle.
 */
public final class TileAction implements View.OnClickListener {
    public final CalendarAdapter adapter;
    public final int kind;

    public TileAction(CalendarAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The new event's start is prefilled with the adapter's current time, in the
                // milliseconds CalendarContract expects.
                Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, adapter.currentTime);
                DelayHelper.startActivity(intent, adapter.context, view);
                break;
            }
            case 1: {
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
                ContentUris.appendId(builder, adapter.currentTime);
                DelayHelper.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()), adapter.context, view);
                break;
            }
            case 2:
                adapter.tileClickHandler.onTileClick(view, this);
                break;
            case 3:
                // The adapter is marked collapsed before the handler runs, so the handler already
                // sees the new state.
                adapter.expanded = false;
                adapter.tileClickHandler.onTileClick(view, this);
                break;
            default:
                // Any other kind fails loudly when tapped instead of doing nothing.
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }
}
