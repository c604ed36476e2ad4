/*
 * Exercises ConstraintWidgetMeasurer, which measures the real view behind a solver's
 * MeasureRequest and writes the outcome into a MeasureResult. setUp puts a 40 by 20 drawable in an
 * ImageView inside a ConstraintLayout and links the request to a 1080 by 1920 root. It also gives
 * the measurer exact parent specs of the same size. Each test sets behaviours and sizes on a
 * result, calls measure, then reads back the measured sizes, the needsLayout flag and the
 * request's dirty state.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A constraint layout's widget measured for the view it stands for. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintWidgetMeasurerTest {
    private ConstraintLayout layout;
    private ImageView view;
    private MeasureRequest widget;
    private ConstraintWidgetMeasurer measurer;

    @Before
    public void setUp() {
        layout = new ConstraintLayout(RuntimeEnvironment.getApplication(), null);
        view = new ImageView(RuntimeEnvironment.getApplication());
        // The drawable's intrinsic 40 by 20 size is what the wrap-content cases below expect back.
        ShapeDrawable image = new ShapeDrawable();
        image.setIntrinsicWidth(40);
        image.setIntrinsicHeight(20);
        view.setImageDrawable(image);
        layout.addView(view);
        // The root request supplies the maximum size, and the widget keeps references to both its
        // view and this root.
        MaxSizeRequest root = new MaxSizeRequest();
        root.width = 1080;
        root.height = 1920;
        root.addChild(widget = new MeasureRequest());
        widget.view = view;
        widget.maxSizeRequest = root;
        measurer = new ConstraintWidgetMeasurer(layout, layout);
        measurer.layoutWidthSpec = MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY);
        measurer.layoutHeightSpec = MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY);
    }

    /**
     * A new MeasureResult on each call means every measurement starts from the given behaviours
     * and sizes, not from an earlier result's outputs.
     */
    private MeasureResult measure(DimensionBehaviour horizontal, DimensionBehaviour vertical, int width, int height) {
        MeasureResult result = new MeasureResult();
        result.horizontalBehaviour = horizontal;
        result.verticalBehaviour = vertical;
        result.width = width;
        result.height = height;
        measurer.measure(widget, result);
        return result;
    }

    @Test
    public void aMeasuredWidgetGetsTheSizeOfItsView() {
        // FIXED sizes reach the view as exact specs, so 300 by 120 comes back unchanged and
        // neither needsLayout nor dirty is set. WRAP_CONTENT instead reports the drawable's 40 by
        // 20 and sets needsLayout.
        MeasureResult fixed = measure(DimensionBehaviour.FIXED, DimensionBehaviour.FIXED, 300, 120);
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(300, fixed.measuredWidth);
        assertEquals(120, fixed.measuredHeight);
        assertFalse(fixed.needsLayout);
        assertFalse(widget.isDirty());

        MeasureResult wrapped = measure(DimensionBehaviour.WRAP_CONTENT, DimensionBehaviour.WRAP_CONTENT, 0, 0);
        assertEquals(40, wrapped.measuredWidth);
        assertEquals(20, wrapped.measuredHeight);
        assertTrue(wrapped.needsLayout);
    }

    @Test
    public void fillingTheParentLeavesOutPaddingAndMargins() {
        // Matching the parent subtracts padding and margins on each axis. Width is 1080 − 32 − 16
        // − 16 = 1016. Height is 1920 − 10 − 10 − 50 = 1850, since no bottom margin is set.
        measurer.paddingWidth = 32;
        measurer.paddingTop = 10;
        measurer.paddingBottom = 10;
        widget.leftAnchor.margin = 16;
        widget.rightAnchor.margin = 16;
        widget.topAnchor.margin = 50;
        MeasureResult result = measure(DimensionBehaviour.MATCH_PARENT, DimensionBehaviour.MATCH_PARENT, 0, 0);
        assertEquals(1016, result.measuredWidth);
        assertEquals(1850, result.measuredHeight);
    }

    @Test
    public void boundsAndTheRatioResizeTheView() {
        // The minimum of 100 exceeds the maximum of 80, yet the wrapped width ends at 80: the
        // maximum wins. The view itself is re-measured to that width.
        widget.minWidth = 100;
        widget.maxWidth = 80;
        MeasureResult clamped = measure(DimensionBehaviour.WRAP_CONTENT, DimensionBehaviour.FIXED, 0, 200);
        assertEquals(80, clamped.measuredWidth);
        assertEquals(80, view.getMeasuredWidth());

        widget.minWidth = 0;
        widget.maxWidth = 0;
        // With ratio 1.5 and widthFlag 1, a MATCH_CONSTRAINT width is derived from the fixed
        // height: 200 × 1.5 = 300.
        widget.dimensionRatio = 1.5f;
        widget.widthFlag = 1;
        MeasureResult ratio = measure(DimensionBehaviour.MATCH_CONSTRAINT, DimensionBehaviour.FIXED, 0, 200);
        assertEquals(300, ratio.measuredWidth);
        assertEquals(200, ratio.measuredHeight);
    }

    @Test
    public void aCompatibleSpecKeepsTheLastMeasure() {
        // The first measure fills the request's remembered width, height and baseline from the
        // view. Raising the view's minimum width afterwards changes what a real measure would
        // give.
        measure(DimensionBehaviour.WRAP_CONTENT, DimensionBehaviour.WRAP_CONTENT, 0, 0);
        widget.width = view.getMeasuredWidth();
        widget.height = view.getMeasuredHeight();
        widget.baseline = view.getBaseline();
        view.setMinimumWidth(500);
        // Passing the remembered 40 by 20 counts as a compatible spec, so the old width of 40 is
        // kept and the new 500 minimum is not seen.
        MeasureResult cached = measure(DimensionBehaviour.WRAP_CONTENT, DimensionBehaviour.WRAP_CONTENT, 40, 20);
        assertEquals(40, cached.measuredWidth);

        // Optimization level 0 turns that reuse off, so measure runs on the view and picks up its
        // 500 minimum width.
        layout.mOptimizationLevel = 0;
        assertEquals(500, measure(DimensionBehaviour.WRAP_CONTENT, DimensionBehaviour.WRAP_CONTENT, 40, 20).measuredWidth);

    }

    @Test
    public void goneAndSolverOwnedWidgetsAreNotMeasured() {
        // A GONE widget is reported as zero size whatever the result held before. Setting 7 first
        // shows the old value is overwritten.
        widget.visibility = View.GONE;
        MeasureResult gone = new MeasureResult();
        gone.measuredWidth = 7;
        measurer.measure(widget, gone);
        assertEquals(0, gone.measuredWidth);

        widget.visibility = View.VISIBLE;
        // MATCH_CONSTRAINT on both axes with no ratio leaves sizing to the solver: nothing is
        // measured and the request stays dirty.
        MeasureResult solver = measure(DimensionBehaviour.MATCH_CONSTRAINT, DimensionBehaviour.MATCH_CONSTRAINT, 0, 0);
        assertEquals(0, solver.measuredWidth);
        assertTrue(widget.isDirty());
    }
}
