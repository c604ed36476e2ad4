/*
 * Checks ShapeContent, which turns a shape model's keyframes into a Path, and ContentsHost, the
 * layer whose progress picks the keyframe and whose in-out animation decides whether it shows.
 * Every test shares one red QueryParams drawable and one layer built on it. ShapeContent keeps its
 * path and marks it invalid when the layer's progress moves, so getPath rebuilds only then. Native
 * graphics mode lets the drawable really draw into a bitmap and paths be measured.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** An animation's shape turned into the path its drawable fills, and its layer shown in and out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeContentTest {
    private final QueryParams drawable = new QueryParams(Color.RED);
    private final ContentsHost layer = new ContentsHost(drawable, new ContentsHolder(Collections.emptyList()));

    // A square from (0,0) to (size,size), its sides drawn as straight cubics.
    private static ShapeData square(float size) {
        // Each float[] holds two control points and an end point, so from (0,0) the three cubics
        // reach (size,0), (size,size) and (0,size).
        return new ShapeData(new PointF(0, 0), true, Arrays.asList(
                new float[] {0, 0, size, 0, size, 0},
                new float[] {size, 0, size, size, size, size},
                new float[] {size, size, 0, size, 0, size}));
    }

    /**
     * A model named box whose shape keyframes are the given ShapeData in order; with none, the
     * shape has no keyframes.
     */
    private static ShapeData model(boolean hidden, ShapeData... keyframes) {
        ShapeData model = new ShapeData();
        model.name = "box";
        model.isHidden = hidden;
        model.shape = new ContentsHolder(Arrays.asList(keyframes));
        return model;
    }

    private static RectF bounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void theShapeIsDrawnAndFollowsItsKeyframes() {
        ShapeContent content = new ShapeContent(drawable, layer, model(false, square(10), square(40)));
        drawable.contents.add(content);
        // Bounds of 50 by 50 match the bitmap; the drawn shape is the 10-unit square, so (5,5) is
        // red and (30,30) stays transparent.
        drawable.setBounds(0, 0, 50, 50);
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
        assertEquals(0, bitmap.getPixel(30, 30));

        Path first = content.getPath();
        // A second getPath returns the same Path object, so the path is built once and reused
        // while valid.
        assertSame(first, content.getPath());
        assertEquals(Path.FillType.EVEN_ODD, first.getFillType());
        // At progress 0.9 the rebuilt path's right edge is 40, the second keyframe's size, not a
        // value between 10 and 40.
        layer.setProgress(0.9f);
        assertFalse(content.pathValid);
        assertEquals(40f, bounds(content.getPath()).right, 0.01f);
    }

    @Test
    public void aHiddenOrEmptyShapeGivesAnEmptyPath() {
        // A hidden model gives an empty path, and so does a model without keyframes, which also
        // leaves pathValid false.
        assertTrue(new ShapeContent(drawable, layer, model(true, square(10))).getPath().isEmpty());
        ShapeContent empty = new ShapeContent(drawable, layer, model(false));
        assertTrue(empty.getPath().isEmpty());
        assertFalse(empty.pathValid);
    }

    @Test
    public void trimsOfModeOneCutThePathAndOthersAreSkipped() {
        ShapeContent content = new ShapeContent(drawable, layer, model(false, square(10)));
        // The second argument is the trim mode; the square's outline is 40 long, four sides of 10,
        // and mode 1 with end 0.5 leaves 20, while the mode 2 trim, which would cut it to a tenth,
        // is skipped.
        TrimContent half = new TrimContent("trim", 1, new ContentsHolder(Collections.emptyList()));
        half.end = 0.5f;
        TrimContent together = new TrimContent("all", 2, new ContentsHolder(Collections.emptyList()));
        together.end = 0.1f;
        content.setContents(new ArrayList(Arrays.asList(half, together)), new ArrayList());
        assertEquals(null, content.contents.pendingShapes);
        assertEquals(20f, new PathMeasure(content.getPath(), false).getLength(), 0.5f);
    }

    @Test
    public void aPathCallbackChangesTheShape() {
        ShapeContent content = new ShapeContent(drawable, layer, model(false, square(10)));
        assertEquals(10f, bounds(content.getPath()).right, 0.01f);
        // The callback registered under COLOR_FILTER receives the Path and shifts it 100 to the
        // right, so the right edge moves from 10 to 110.
        content.addValueCallback(ColorProperties.COLOR_FILTER, value -> ((Path) value).offset(100, 0));
        assertEquals(110f, bounds(content.getPath()).right, 0.01f);

    }

    @Test
    public void aLayerIsShownOnlyWhileItsInOutAnimationStandsAtOne() {
        // A one-element array lets the anonymous callback count invalidateDrawable calls.
        int[] redraws = {0};
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { redraws[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        assertFalse(layer.active);
        // At 0.5 the layer stays inactive and nothing is redrawn; only reaching 1 makes it active
        // with one redraw, and 0 turns it off again.
        layer.progress.setProgress(0.5f);
        assertEquals(0, redraws[0]);
        layer.progress.setProgress(1f);
        assertTrue(layer.active);
        assertEquals(1, redraws[0]);
        layer.progress.setProgress(0f);
        assertFalse(layer.active);
    }
}
