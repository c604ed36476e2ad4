/*
 * Checks two drawing pieces. ArcShape appends an arc to a path after mapping it through a matrix.
 * TwoLayerDrawable holds a background and a foreground layer in its LayerDrawableState. The
 * drawable tests fill the two layer slots directly through the twoLayers helper, then draw, copy
 * through the constant state, or query theming. Copies are checked for bounds, level, callback,
 * density and changing configurations, including a layer with no constant state, which
 * PlainDrawable provides.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShapeLayersTest {

    @Test
    public void anArcIsAddedInTheShapesOwnCoordinates() {
        Matrix matrix = new Matrix();
        matrix.setScale(2f, 2f);
        // The oval is 100 by 100 at the origin, so its centre is (50, 50) and its radius 50.
        ArcShape arc = new ArcShape(0f, 0f, 100f, 100f);
        arc.startAngle = 0f;
        // A start of 0 and a sweep of 90 run clockwise on screen, from the right-hand point (100,
        // 50) to the bottom point (50, 100).
        arc.sweepAngle = 90f;
        Path path = new Path();
        // the path is already transformed: (100, 50) of the shape is (200, 100)
        path.moveTo(200f, 100f);
        arc.transform(matrix, path);
        // approximate returns triples of fraction, x and y, so the last two floats are the final
        // point.
        float[] points = path.approximate(0.5f);
        // the quarter arc ends at the circle's bottom, (50, 100), scaled to (100, 200)
        assertEquals(100f, points[points.length - 2], 0.5f);
        assertEquals(200f, points[points.length - 1], 0.5f);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // After the scale of two, the quarter arc runs from (200, 100) to (100, 200) around the
        // centre (100, 100), giving these bounds.
        assertEquals(100f, bounds.left, 0.5f);
        assertEquals(100f, bounds.top, 0.5f);
        assertEquals(200f, bounds.right, 0.5f);
        assertEquals(200f, bounds.bottom, 0.5f);
    }

    private static TwoLayerDrawable twoLayers(Drawable background, Drawable foreground) {
        // Passing null for both constructor arguments gives empty layers at the baseline density,
        // as the last test shows.
        TwoLayerDrawable drawable = new TwoLayerDrawable(null, null);
        // Slot 0 is the background and is drawn first, and slot 1 is the foreground drawn over it.
        drawable.state.layers[0].drawable = background;
        drawable.state.layers[1].drawable = foreground;
        return drawable;
    }

    @Test
    public void theForegroundIsDrawnOverTheBackground() {
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(Color.BLUE);
        TwoLayerDrawable drawable = twoLayers(new ColorDrawable(Color.RED), dot);
        drawable.setBounds(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        // The point (1, 1) lies outside the oval inscribed in the 40 by 40 bounds, so only the red
        // background shows there.
        assertEquals(Color.RED, bitmap.getPixel(1, 1));
        assertEquals(Color.BLUE, bitmap.getPixel(20, 20));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aNewDrawableCopiesEachLayerWithItsBoundsAndLevel() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ColorDrawable background = new ColorDrawable(Color.RED);
        background.setBounds(1, 2, 30, 40);
        background.setLevel(7);
        Drawable unclonable = new PlainDrawable();
        TwoLayerDrawable source = twoLayers(background, unclonable);
        // The state's own flag 1 and its children's flag 4 combine to 5 in
        // getChangingConfigurations.
        source.state.changingConfigurations = 1;
        source.state.childChangingConfigurations = 4;

        // newDrawable with resources clones each layer that has a constant state and targets the
        // density of those resources.
        TwoLayerDrawable copy = (TwoLayerDrawable) source.getConstantState().newDrawable(resources);
        Drawable copiedBackground = (Drawable) copy.state.layers[0].drawable;
        assertNotSame(background, copiedBackground);
        assertEquals(background.getBounds(), copiedBackground.getBounds());
        assertEquals(7, copiedBackground.getLevel());
        // The cloned layer reports to the copy as its callback, not to the source.
        assertSame(copy, copiedBackground.getCallback());
        // a drawable without constant state is shared, its callback moved to the copy
        assertSame(unclonable, copy.state.layers[1].drawable);
        assertSame(copy, unclonable.getCallback());
        // densities follow the resources
        assertEquals(320, copy.state.targetDensity);
        assertEquals(320, copy.state.layers[0].density);
        assertEquals(5, copy.state.getChangingConfigurations());
    }

    @Test
    public void withoutResourcesTheDensityIsTheBaselineAndLayersStartEmpty() {
        LayerDrawableState state = new TwoLayerDrawable(null, null).state;
        assertEquals(160, state.targetDensity);
        assertNull(state.layers[0].drawable);
        assertNull(state.layers[1].drawable);
        // With both layers empty, nothing in the state can take a theme.
        assertFalse(state.canApplyTheme());
        // a themable layer makes the state themable
        TwoLayerDrawable themed = twoLayers(null, new PlainDrawable() {
            @Override
            public boolean canApplyTheme() {
                return true;
            }
        });
        assertTrue(themed.state.canApplyTheme());
        // a copy of an empty layer stays empty at the source's density
        TwoLayerDrawable copy = (TwoLayerDrawable) new TwoLayerDrawable(null, null).state.newDrawable();
        // An empty layer is copied as null rather than failing.
        assertNull(copy.state.layers[0].drawable);
        assertEquals(160, copy.state.layers[0].density);
    }

    /** A drawable with no constant state, so it cannot be cloned. */
    private static class PlainDrawable extends Drawable {
        /**
         * This class does not override getConstantState, and Drawable's default returns null,
         * which is what the copy test relies on.
         */
        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
