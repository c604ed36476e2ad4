/*
 * A long-click listener that never consumes the event: returning false lets other long-click
 * handling run.
 */
package app.launcher;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
