package shared;

import android.app.Activity;

import app.launcher.ClassKeys;
import app.launcher.KoinScope;
import app.launcher.LauncherUtils;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Hands a screen the parts it holds from the dependency container, before it is created. */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static void inject(Activity activity) {
        // The container must be started before this runs, as AbsTransitionActivity.onCreate does.
        KoinScope scope = LauncherUtils.koin(activity);
        // Only the wallpaper screen takes parts here; other screens pass through untouched.
        if (activity instanceof WallpaperCollectionActivity) {
            ((WallpaperCollectionActivity) activity).wallpaperRepository =
                    (WallpaperRepository) scope.get(ClassKeys.key(WallpaperRepository.class), null, null);
        }
    }
}
