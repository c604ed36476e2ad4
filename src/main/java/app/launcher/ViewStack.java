package app.launcher;

import android.view.View;

/**
 * The pooled views of one layout: views[0 .. count) are ready for reuse, the last on top; a slot
 * taken is cleared so the pool does not keep the view.
 */
public final class ViewStack {
    /**
     * count, not views.length, tells how many slots are filled.
     */
    public View[] views = new View[0];
    public int count;
}
