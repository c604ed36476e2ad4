package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * A window's content root and the action mode bar over it; the bar is kept below the status bar,
 * and a guard view fills the status bar's height while the bar shows.
 */
public final class DecorDelegate {
    public final Context context;
    public final ViewGroup contentRoot;
    public final View modeBar;
    /** When the action mode overlays the content, the content keeps the top inset. */
    public final boolean overlayActionMode;
    /**
     * Null until the status bar guard is created.
     */
    public View statusGuard;
    /**
     * Both rects are null until they are first set.
     */
    public Rect insetsRect;
    public Rect localInsetsRect;

    public DecorDelegate(Context context, ViewGroup contentRoot, View modeBar, boolean overlayActionMode) {
        this.context = context;
        this.contentRoot = contentRoot;
        this.modeBar = modeBar;
        // The guard view and both insets rects start out null.
        this.overlayActionMode = overlayActionMode;
    }
}
