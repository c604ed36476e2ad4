/*
 * Turns a widget's sizing behaviour into Android measure specs for its view, measures the view and
 * writes the size and baseline back into a result object. measure reads the layout-wide padding
 * and parent specs held in the public fields, so those fields must be set before it runs. It
 * builds one width spec and one height spec from the dimension behaviours, then returns the cached
 * size if the last measure is still valid. Otherwise it measures once, applies min/max and ratio
 * limits, and measures again with EXACTLY specs when those limits change the size. The request
 * keeps the last specs and a dirty flag between calls, and the cache check depends on them.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Measures the views of a ConstraintLayout for their widgets.
 */
public final class ConstraintWidgetMeasurer {
    /**
     * measure reads these padding values and parent specs on every call; neither the constructor
     * nor any method here assigns them, so the caller fills them before measuring.
     */
    public int paddingTop;
    public int paddingBottom;
    public int layoutHeightSpec;
    public int paddingWidth;
    public int layoutWidthSpec;
    public int paddingHeight;
    /**
     * Its mOptimizationLevel decides whether the cached-size shortcut and the ratio adjustment in
     * measure are allowed.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout otherLayout;

    public ConstraintWidgetMeasurer(ConstraintLayout first, ConstraintLayout second) {
        this.layout = first;
        this.otherLayout = second;
    }

    /**
     * Returns true if a view measured with {@code lastSpec} can keep its current
     * size under {@code spec}.
     *
     * That is the case when both specs are equal, or when {@code spec} is
     * EXACTLY the current size and {@code lastSpec} was AT_MOST or UNSPECIFIED.
     *
     * @param lastSpec the measure spec that was used the last time the view
     *                 was measured
     * @param spec     the measured specification to check
     * @param size     the current measured size for the given dimension
     *
     * @return true if the dim has already been measured with a spec
     *         compatible with spec, false otherwise
     */
    public static boolean isCompatibleSpec(int lastSpec, int spec, int size) {
        // Identical specs always allow reuse, whatever the size.
        if (lastSpec == spec) {
            return true;
        }

        final int lastMode = View.MeasureSpec.getMode(lastSpec);
        final int specMode = View.MeasureSpec.getMode(spec);
        final int specSize = View.MeasureSpec.getSize(spec);

        // Example: the view was last measured with AT_MOST 300 and is 200 wide, so a new EXACTLY
        // 200 spec is compatible because the wrap result already equals the forced size; EXACTLY
        // 250 gives false, and so does a last spec of EXACTLY 180.
        return specMode == View.MeasureSpec.EXACTLY && (
                    lastMode == View.MeasureSpec.AT_MOST || lastMode == View.MeasureSpec.UNSPECIFIED) &&
                size == specSize;
    }

    /**
     * Fills result with the measured width, height and baseline of the widget in request, and also
     * reads its inputs from result: behaviours, current width and height, and measure type. It
     * returns early without touching result when request or its maxSizeRequest is null.
     */
    public final void measure(MeasureRequest request, MeasureResult result) {
        if (request == null) {
            return;
        }

        // A GONE view takes no space, so zeros are reported without measuring it.
        if (request.visibility == View.GONE) {
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            result.baseline = 0;
            return;
        }
        if (request.maxSizeRequest == null) {
            return;
        }

        final SharedLayoutState sharedState = ConstraintLayout.sSharedValues;
        final ConstraintLayout layout = this.layout;
        final DimensionBehaviour horizontalBehavior = result.horizontalBehaviour;
        final DimensionBehaviour verticalBehavior = result.verticalBehaviour;
        final int horizontalDimension = result.width;
        final int verticalDimension = result.height;
        // Vertical padding is the sum of top and bottom, while horizontal padding is taken from
        // the single paddingWidth field.
        final int verticalPadding = this.paddingTop + this.paddingBottom;
        final int horizontalPadding = this.paddingWidth;
        int widthSpec = 0;
        int heightSpec = 0;

        final View view = request.view;
        final Anchor rightAnchor = request.rightAnchor;
        final Anchor leftAnchor = request.leftAnchor;

        // The switch goes by enum position; any position outside 0..3 leaves widthSpec at 0, which
        // is UNSPECIFIED mode with size 0.
        switch (horizontalBehavior.ordinal()) {
            case 0:
                // Exact size
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                // Wrap content
                widthSpec = ViewGroup.getChildMeasureSpec(this.layoutWidthSpec, horizontalPadding,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2: {
                // Wrap content, or keep the widget's width when the measure type allows it
                widthSpec = ViewGroup.getChildMeasureSpec(this.layoutWidthSpec, horizontalPadding,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // For measure types 1 and 2 the widget's current width is forced as EXACTLY. The
                // wrap spec survives only for type 1 when the widget wants to wrap, its height
                // differs from the view's, and its width is unresolved. Example: type 1, widthFlag
                // 1, view height 40 against widget height 50 keeps the wrap spec.
                final boolean shouldDoWrap = request.widthFlag == 1;
                if (result.measureType == 1 || result.measureType == 2) {
                    final boolean otherDimensionStable = view.getMeasuredHeight() == request.getHeight();
                    if (result.measureType == 2 || !shouldDoWrap || otherDimensionStable
                            || request.isWidthResolved()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(request.getWidth(), View.MeasureSpec.EXACTLY);
                    }
                }
                break;
            }
            case 3: {
                // Fill the parent minus padding and margins
                int margins = leftAnchor != null ? leftAnchor.margin : 0;
                if (rightAnchor != null) {
                    margins += rightAnchor.margin;
                }
                widthSpec = ViewGroup.getChildMeasureSpec(this.layoutWidthSpec, horizontalPadding + margins,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            }
        }

        switch (verticalBehavior.ordinal()) {
            case 0:
                // Exact size
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                // Wrap content
                heightSpec = ViewGroup.getChildMeasureSpec(this.layoutHeightSpec, verticalPadding,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2: {
                // Wrap content, or keep the widget's height when the measure type allows it
                heightSpec = ViewGroup.getChildMeasureSpec(this.layoutHeightSpec, verticalPadding,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Mirrors the width case, with the roles of width and height swapped.
                final boolean shouldDoWrap = request.heightFlag == 1;
                if (result.measureType == 1 || result.measureType == 2) {
                    final boolean otherDimensionStable = view.getMeasuredWidth() == request.getWidth();
                    if (result.measureType == 2 || !shouldDoWrap || otherDimensionStable
                            || request.isHeightResolved()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(request.getHeight(), View.MeasureSpec.EXACTLY);
                    }
                }
                break;
            }
            case 3: {
                // Fill the parent minus padding and margins; the vertical margins are
                // counted only where the vertical anchors exist
                int margins = request.topAnchor != null ? request.topAnchor.margin : 0;
                if (request.bottomAnchor != null) {
                    margins += request.bottomAnchor.margin;
                }
                heightSpec = ViewGroup.getChildMeasureSpec(this.layoutHeightSpec, verticalPadding + margins,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            }
        }

        // The stored object must be a MaxSizeRequest or this cast throws ClassCastException.
        MeasureRequest maxSizeRequest = (MaxSizeRequest) request.maxSizeRequest;

        // Reuse the cached measure when the optimizer allows it.
        if (
            maxSizeRequest != null && Registry.hasFlag(layout.mOptimizationLevel, 256) &&
            view.getMeasuredWidth() == request.getWidth() &&
            view.getMeasuredWidth() < maxSizeRequest.getWidth() &&
            view.getMeasuredHeight() == request.getHeight() &&
            view.getMeasuredHeight() < maxSizeRequest.getHeight() &&
            view.getBaseline() == request.baseline &&
            !request.isDirty() &&
            isCompatibleSpec(request.lastWidthSpec, widthSpec, request.getWidth()) &&
            isCompatibleSpec(request.lastHeightSpec, heightSpec, request.getHeight())
        ) {
            // Reached only when flag 256 is set in the optimization level and the view's size and
            // baseline still match the widget. Both sizes must also be below the max-size request,
            // the request must not be dirty, and both new specs must be compatible with the last
            // ones. The stored size is then returned without measuring.
            result.measuredWidth = request.getWidth();
            result.measuredHeight = request.getHeight();
            result.baseline = request.baseline;
            return;
        }

        final boolean matchWidth = horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        final boolean matchHeight = verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        final boolean parentMatchWidth =
            verticalBehavior == DimensionBehaviour.MATCH_PARENT ||
                verticalBehavior == DimensionBehaviour.FIXED;
        final boolean parentMatchHeight =
            horizontalBehavior == DimensionBehaviour.MATCH_PARENT ||
                horizontalBehavior == DimensionBehaviour.FIXED;
        // Ratio sizing applies only to a MATCH_CONSTRAINT dimension with a positive
        // dimensionRatio.
        final boolean dimensionRatioHorizontal = matchWidth && request.dimensionRatio > 0.0F;
        final boolean dimensionRatioVertical = matchHeight && request.dimensionRatio > 0.0F;

        // Without a view nothing is measured, and the result keeps whatever measured values it
        // already held.
        if (view == null) {
            return;
        }
        final WidgetLayoutParams layoutParams = (WidgetLayoutParams) view.getLayoutParams();
        final int measureType = result.measureType;
        boolean horizontalDone = false;
        boolean verticalDone = false;
        // Outside measure types 1 and 2, a MATCH_CONSTRAINT dimension with flag 0 is left for the
        // solver to size. When both dimensions are left this way, measuring is skipped and zeros
        // are reported.
        if (measureType != 1 && measureType != 2) {
            horizontalDone = matchWidth && request.widthFlag == 0;
            verticalDone = matchHeight && request.heightFlag == 0;
        }

        int measuredWidth;
        int measuredHeight;
        int baseline;
        if (horizontalDone && verticalDone) {
            measuredWidth = 0;
            measuredHeight = 0;
            baseline = 0;
        } else {
            // Views implementing MeasurableView receive the widget request along with the specs;
            // all other views get the standard View.measure.
            if (view instanceof MeasurableView && request instanceof WidgetMeasureRequest) {
                final WidgetMeasureRequest measureRequest = (WidgetMeasureRequest) request;
                final MeasurableView measurableView = (MeasurableView) view;
                measurableView.measure(
                    measureRequest,
                    widthSpec,
                    heightSpec
                );
            } else {
                view.measure(widthSpec, heightSpec);
            }
            // Recording the specs and clearing dirty is what lets a later call pass the cache
            // check.
            request.lastWidthSpec = widthSpec;
            request.lastHeightSpec = heightSpec;
            request.dirty = false;
            measuredWidth = view.getMeasuredWidth();
            measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();

            int solverWidth = measuredWidth;
            int solverHeight = measuredHeight;
            // Bounds count only when positive, and max is applied after min, so a smaller max
            // wins: min 100, max 80 and a measured 90 end at 80.
            if (request.minWidth > 0) {
                solverWidth = Math.max(request.minWidth, solverWidth);
            }
            if (request.maxWidth > 0) {
                solverWidth = Math.min(request.maxWidth, solverWidth);
            }
            if (request.minHeight > 0) {
                solverHeight = Math.max(request.minHeight, solverHeight);
            }
            if (request.maxHeight > 0) {
                solverHeight = Math.min(request.maxHeight, solverHeight);
            }
            // With optimization flag 1 clear, the ratio derives one side from the other and rounds
            // half up. Height 100 at ratio 1.5 gives width 150, and width 100 at ratio 1.5 gives
            // height (int)(66.67 + 0.5) = 67.
            if (!Registry.hasFlag(layout.mOptimizationLevel, 1)) {
                if (dimensionRatioHorizontal && parentMatchWidth) {
                    solverWidth = (int) (solverHeight * request.dimensionRatio + .5f);
                } else if (dimensionRatioVertical && parentMatchHeight) {
                    solverHeight = (int) (solverWidth / request.dimensionRatio + .5f);
                }
            }

            // Only a dimension changed by the bounds or the ratio becomes EXACTLY; the other keeps
            // its first spec while the view is measured a second time.
            if (measuredWidth != solverWidth || measuredHeight != solverHeight) {
                if (measuredWidth != solverWidth) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(solverWidth, View.MeasureSpec.EXACTLY);
                }
                if (measuredHeight != solverHeight) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(solverHeight, View.MeasureSpec.EXACTLY);
                }
                view.measure(widthSpec, heightSpec);
                request.lastWidthSpec = widthSpec;
                request.lastHeightSpec = heightSpec;
                request.dirty = false;
                measuredWidth = view.getMeasuredWidth();
                measuredHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }

        // View.getBaseline returns -1 when the view has no baseline.
        boolean shouldHaveBaseline = baseline != -1;
        // Layout is needed whenever the measured size differs from the widget's current width or
        // height.
        boolean dimensionChanged = measuredWidth != result.width || measuredHeight != result.height;
        result.needsLayout = dimensionChanged;

        // Force measure
        shouldHaveBaseline = shouldHaveBaseline || layoutParams.keepBaseline;
        // A real baseline that differs from the widget's stored one also forces layout.
        // keepBaseline makes hasBaseline true even when the view reports -1.
        if (shouldHaveBaseline && baseline != -1 && request.baseline != baseline) {
            result.needsLayout = true;
        }

        result.measuredWidth = measuredWidth;
        result.measuredHeight = measuredHeight;
        result.hasBaseline = shouldHaveBaseline;
        result.baseline = baseline;
    }
}
