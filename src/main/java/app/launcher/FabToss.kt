package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.theming.ThemeSource
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch

// The home screen's round button as the coin flip colours it: the palette's primary, no label.
private val ROUND_BUTTON = ActionItem2(0, PaletteColorResolver.ROLE_PRIMARY, null, false)

/**
 * Tosses the home screen's round button as a coin at velocity (px/s, upwards), in the activity's
 * scope: a toss high enough flies it off the screen, and it turns back later.
 */
fun tossFab(home: HomeActivity, velocity: Float) {
    val koin = LauncherUtils.koin(home)
    // The flip runs as a coroutine in the activity's lifecycle scope, so it ends with the
    // activity.
    AndroidUtils.lifecycleScope(home).launch {
        // home.wallpaperSource must be a ThemeSource; the palette is read once, when the coroutine
        // starts.
        fabFlipAnimation(home.fab, ROUND_BUTTON, (home.wallpaperSource as ThemeSource).palette,
            velocity, ViewToggler(), koin.get(DataStore::class, null, null) as DataStore,
            koin.get(SharedPreferences::class, null, null) as SharedPreferences, true,
            FabFlipEvents(koin.get(ExtraProvider::class, null, null) as ExtraProvider))
    }
}
