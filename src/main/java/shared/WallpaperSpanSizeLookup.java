/*
 * Sizes grid cells by the adapter's view type: wallpaper tiles span wallpaperSpans columns, and
 * info and error rows span the whole grid. For example, with four columns and wallpaperSpans of 2,
 * tiles sit two to a line, while every other row fills a line alone.
 */
package shared;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Wallpapers take wallpaperSpans columns of the grid; every other row takes the whole width. */
public final class WallpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final WallpaperCollectionActivity activity;
    public final GridLayoutManager layoutManager;
    public final int wallpaperSpans;

    public WallpaperSpanSizeLookup(WallpaperCollectionActivity activity, GridLayoutManager layoutManager, int wallpaperSpans) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.wallpaperSpans = wallpaperSpans;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.wallpaperAdapter.getItemViewType(position) == WallpaperCollectionAdapter.TYPE_WALLPAPER
                ? wallpaperSpans : layoutManager.getSpanCount();
    }
}
