package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/** A picture made of small drawables scattered over an area: the drawables it is made of. */
public class ViewActivityItem {
    /**
     * Held as passed, so the caller's list and this item share changes.
     */
    public final List<Drawable> items;

    public ViewActivityItem(List<Drawable> items) {
        this.items = items;
    }
}
