/*
 * Checks under Robolectric how a colour palette reaches the home screen: a ThemeSource's
 * themeChanges value is observed through an ObserverAdapter wrapping a ThemeChangeCallback, which
 * recolours the background tint view and the floating action button in the activity's content.
 * setUp builds that content before each test and gives both views their ids. The callback is
 * handed only the activity, so both views must already be in place when it runs. Further tests
 * cover a null palette, the tint view's visibility switch and when ThemeSource counts a wallpaper
 * as applied.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.R;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeSource;
import np.NPFog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeChangeCallbackTest {
    private Activity activity;
    private BackgroundTintView tint;
    private FloatingActionButton fab;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any view below is made, so each view reads this theme's
        // attributes when it is created.
        activity.setTheme(R.style.Theme_Launcher);
        FrameLayout root = new FrameLayout(activity);
        tint = new BackgroundTintView(activity, null);
        tint.setId(R.id.background_tint);
        fab = new FloatingActionButton(activity, null);
        fab.setId(NPFog.d(2144409469));
        root.addView(tint);
        root.addView(fab);
        activity.setContentView(root);
    }

    @Test
    public void homeObservingThemeChangesTakesThePalette() {
        ThemeSource source = new ThemeSource(activity.getApplication());
        source.themeChanges.observe(activity,
                new ObserverAdapter(0, new ThemeChangeCallback(activity, 12, new FabModel())));
        // The theme's background colour, white in the shipped style.
        assertEquals(Color.WHITE, ((ColorDrawable) tint.getBackground()).getColor());

        // The three colours go to three targets: the first tints the button's background, the
        // second its icon and the third fills the background tint view, as the asserts below
        // check.
        source.themeChanges.setValue(new ColorPalette(Color.BLUE, Color.WHITE, Color.DKGRAY));
        assertEquals(Color.DKGRAY, ((ColorDrawable) tint.getBackground()).getColor());
        assertEquals(Color.BLUE, fab.getBackgroundTintList().getDefaultColor());
        assertEquals(Color.WHITE, fab.getImageTintList().getDefaultColor());
    }

    @Test
    public void nullPaletteChangesNothing() {
        // A first palette is applied so there is a known colour, green, to compare against once
        // the null call has run.
        new ThemeChangeCallback(activity, 12, new FabModel()).invoke(new ColorPalette(Color.RED, Color.WHITE, Color.GREEN));
        // A separate callback instance receives the null, and the tint still shows the earlier
        // green, so a null palette leaves the views as they were.
        new ThemeChangeCallback(activity, 12, new FabModel()).invoke(null);
        assertEquals(Color.GREEN, ((ColorDrawable) tint.getBackground()).getColor());
    }

    @Test
    public void tintShowsOnlyWhenAskedFor() {
        // A new tint view starts invisible, and setShowTint(false) returns it to INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, tint.getVisibility());
        tint.setShowTint(true);
        assertEquals(View.VISIBLE, tint.getVisibility());
        tint.setShowTint(false);
        assertEquals(View.INVISIBLE, tint.getVisibility());
    }

    @Test
    public void wallpaperCountsAsAppliedOnceAnImageIsSet() throws Exception {
        ThemeSource source = new ThemeSource(activity.getApplication());
        assertFalse(source.isWallpaperApplied());
        // The ThemeSource was made before the bitmap was set and still reports true afterwards, so
        // isWallpaperApplied looks at the wallpaper when it is called, not when the source is
        // constructed.
        WallpaperManager.getInstance(activity)
                .setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(source.isWallpaperApplied());
    }
}
