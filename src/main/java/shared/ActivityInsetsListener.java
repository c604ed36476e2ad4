package shared;

import androidx.core.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Keeps the wallpaper list's end and the floating buttons clear of the system bars. Sizes are
 * set from the insets each time (not added), so applying twice gives the same layout.
 */
public final class ActivityInsetsListener implements OnApplyWindowInsetsListener {
    public final WallpaperCollectionActivity activity;

    public ActivityInsetsListener(WallpaperCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int listEnd = activity.getResources().getDimensionPixelSize(R.dimen.material8);
        int fabMargin = activity.getResources().getDimensionPixelSize(R.dimen.material16);
        View list = activity.wallpaperList;
        // Bottom padding is the bar plus the list end, e.g. a 48 px bar and a 16 px end give 64
        // px.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bars.bottom + listEnd);
        for (View fab : new View[]{activity.fabView, activity.externalFab}) {
            // The cast needs a parent whose params carry margins; other params would throw.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
            params.bottomMargin = bars.bottom + fabMargin;
            // Setting the params again makes the button lay out with its new margin.
            fab.setLayoutParams(params);
        }
        // Unconsumed, so the header still gets them.
        return insets;
    }
}
