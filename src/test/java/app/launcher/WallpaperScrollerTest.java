package app.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperOffsetShadow.class)
public class WallpaperScrollerTest {
    private Activity activity;

    @Before
    public void showActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        WallpaperOffsetShadow.lastX = Float.NaN;
        WallpaperOffsetShadow.lastY = Float.NaN;
    }

    @Test
    public void offsetFollowsTheScrollOnlyWhileActive() {
        HomeModelImpl model = new HomeModelImpl();
        WallpaperScroller scroller = new WallpaperScroller(activity, model.scrollState);
        model.scrollState.setProgress(0.25f);
        assertEquals(Float.NaN, WallpaperOffsetShadow.lastX, 0f);

        // Activation catches up with the scroll made before it.
        scroller.setActive(true);
        assertEquals(0.25f, WallpaperOffsetShadow.lastX, 0f);
        assertEquals(0.5f, WallpaperOffsetShadow.lastY, 0f);
        model.scrollState.setProgress(0.75f);
        assertEquals(0.75f, WallpaperOffsetShadow.lastX, 0f);

        scroller.setActive(false);
        model.scrollState.setProgress(1f);
        assertEquals(0.75f, WallpaperOffsetShadow.lastX, 0f);
    }
}
