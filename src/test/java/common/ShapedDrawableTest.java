/*
 * Checks that a ShapedDrawable given no fill colour paints its shape in the theme's
 * colorBackground. It is drawn with native graphics into a 100 by 60 bitmap, with every corner
 * rounded to 20 pixels. Pixels inside the shape must match the theme colour, and pixels in the
 * cut-away corners must stay transparent.
 */
package common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;

import app.launcher.ShapeAppearanceBuilder;
import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapedDrawableTest {
    @Test
    public void withoutAFillColourFillsItsShapeWithTheThemesBackground() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Launcher);
        // The expected colour is read from the same themed context the drawable is created with.
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int themeBackground = theme.getColor(0, 0);
        theme.recycle();
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        builder.setAllCornerSizes(20f);

        // The null argument is the absent fill colour.
        ShapedDrawable drawable = ShapedDrawable.create(context, 0f, null);
        drawable.setShapeAppearanceModel(builder.build());
        drawable.setBounds(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));

        assertEquals(themeBackground, bitmap.getPixel(50, 30));
        // The middle of the top edge lies on a straight side, so it is filled.
        assertEquals(themeBackground, bitmap.getPixel(50, 0));
        // With radius 20, pixel (1, 1) is about 26 pixels from the corner arc's centre at (20,
        // 20), which is outside the arc; the same holds for (98, 58) against (80, 40), so both
        // stay 0.
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(98, 58));
    }
}
