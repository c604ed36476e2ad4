package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/** Several pictures' drawables scattered together over one area. */
public final class ViewActivityGroup {
    /**
     * The list is kept as given, not copied; later changes to it show here.
     */
    public final List<Drawable> items;

    public ViewActivityGroup(List<Drawable> items) {
        this.items = items;
    }
}
