/*
 * Robolectric tests for a view whose background is a material shape drawable rounded only at its
 * top corners, run with native graphics so rendering produces real pixels. Each test wraps the
 * application in the launcher theme, so the view resolves its colour and corner radius from it,
 * then renders the view through OutlinedButtonsTest.render and checks chosen pixels or the
 * drawable's state.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundRoundedTopViewTest {
    private Context context;

    @Before
    public void theme() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Launcher);
    }

    @Test
    public void roundsTheTopCornersOnlyInTheThemesBackgroundColour() {
        BackgroundRoundedTopView view = new BackgroundRoundedTopView(context, null);
        Bitmap bitmap = OutlinedButtonsTest.render(view, 200, 100);

        assertSame(view.materialShapeDrawable, view.getBackground());
        int background = context.getColor(R.color.background);
        assertEquals(background, bitmap.getPixel(100, 50));
        // A 45° line from a corner meets an arc of radius r at r·(1 − √½), about 0.29 r, in from
        // each edge; for r = 16 px that is 4 px, so (2, 2) lies outside the arc and stays
        // transparent while (6, 6) lies inside and is painted.
        int arc = (int) (context.getResources().getDimension(R.dimen.corner_radius_large) * (1 - Math.sqrt(0.5)));
        assertEquals(0, bitmap.getPixel(arc - 2, arc - 2));
        // 199 is the last column of the 200 px wide bitmap, so this mirrors the check at the
        // top-right corner.
        assertEquals(0, bitmap.getPixel(199 - (arc - 2), arc - 2));
        assertEquals(background, bitmap.getPixel(arc + 2, arc + 2));
        // The bottom corners stay square: the bottom-left and bottom-right pixels carry the
        // colour.
        assertEquals(background, bitmap.getPixel(0, 99));
        assertEquals(background, bitmap.getPixel(199, 99));
    }

    @Test
    public void aColourFromTheLayoutReplacesTheThemes() {
        BackgroundRoundedTopView view = new BackgroundRoundedTopView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.backgroundColor, "#ff123456").build());

        assertEquals(0xff123456, OutlinedButtonsTest.render(view, 200, 100).getPixel(100, 50));
    }

    @Test
    public void theDrawableFollowsTheViewsElevation() {
        BackgroundRoundedTopView view = new BackgroundRoundedTopView(context, null);
        // The view's elevation is mirrored on its background drawable.
        view.setElevation(9f);
        assertEquals(9f, view.materialShapeDrawable.getElevation(), 0f);
    }
}
