package app.launcher;

import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Opens a screen from the look settings, by kind: 0 the wallpaper collection, 1 the store's
 * icon packs, since the packs a user can pick from are apps of their own.
 */
public final class ScreenActionClickListener implements ActionFunction {
    public static final String ICON_PACK_SEARCH = "market://search?q=icon%20pack";

    public final BasePreferenceScreen screen;
    public final int kind;

    public ScreenActionClickListener(BasePreferenceScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preference) {
        android.content.Context context = screen.host.context;
        Intent intent = kind == 0
                ? new Intent(context, WallpaperCollectionActivity.class)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(ICON_PACK_SEARCH));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return UnitResult.UNIT;
    }
}
