/*
 * Checks that WallpaperScroller passes the home scroll progress on to the wallpaper offsets only
 * while it is active. The offsets are read from WallpaperManagerHostShadow, which starts both at
 * -1. An unchanged -1 therefore shows that no offset call reached the wallpaper manager.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.WallpaperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScrollerTest {
    private Activity activity;
    private WallpaperManagerHostShadow wallpaper;

    @Before
    public void showActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        // Shadow.extract returns the shadow behind the activity's WallpaperManager, whose public
        // offset fields hold the last setWallpaperOffsets call.
        wallpaper = Shadow.extract(WallpaperManager.getInstance(activity));
    }

    @Test
    public void offsetFollowsTheScrollOnlyWhileActive() {
        HomeModelImpl model = new HomeModelImpl();
        WallpaperScroller scroller = new WallpaperScroller(activity, model.scrollState);
        model.scrollState.setProgress(0.25f);
        // Still -1: progress set while the scroller is inactive must not move the wallpaper.
        assertEquals(-1f, wallpaper.xOffset, 0f);

        // Activation catches up with the scroll made before it.
        scroller.setActive(true);
        assertEquals(0.25f, wallpaper.xOffset, 0f);
        // The vertical offset is expected in the middle, 0.5, whatever the scroll.
        assertEquals(0.5f, wallpaper.yOffset, 0f);
        model.scrollState.setProgress(0.75f);
        assertEquals(0.75f, wallpaper.xOffset, 0f);

        scroller.setActive(false);
        model.scrollState.setProgress(1f);
        // Still 0.75 after deactivating, so the progress of 1 was not passed on.
        assertEquals(0.75f, wallpaper.xOffset, 0f);
    }
}
