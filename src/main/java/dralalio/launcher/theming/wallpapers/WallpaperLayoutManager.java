package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.ui.RubberBandLayout;

/** The wallpaper list's grid: two columns, inside the rubber-band layout that holds the list. */
public final class WallpaperLayoutManager extends GridLayoutManager {
    public final RubberBandLayout rubberBandLayout;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout) {
        // 2 is the span count: two wallpapers to a row, laid out vertically by default.
        super(context, 2);
        this.rubberBandLayout = rubberBandLayout;
    }
}
