package dralalio.launcher.theming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tint laid over the wallpaper behind the home screen's panels. Its colour is its background
 * (set from the theme's palette); whether it shows follows the FAB model's tint flag.
 */
public class BackgroundTintView extends View {
    public boolean showTint;

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until asked for, as the FAB model's flag starts.
        setVisibility(INVISIBLE);
    }

    public void setShowTint(boolean show) {
        // The same value again returns early, without touching visibility.
        if (showTint == show) return;
        showTint = show;
        // INVISIBLE, not GONE, so the view keeps its place in the layout.
        setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
