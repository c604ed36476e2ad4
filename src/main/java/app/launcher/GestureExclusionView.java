package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

/**
 * An empty view filling the home screen that applies the shared exclusion region (Android Q and
 * later): each non-zero edge strip becomes a system gesture exclusion rect, between the top and
 * bottom insets. It follows the region while attached.
 */
public final class GestureExclusionView extends View implements ValueObserver {
    private final ObservableValue exclusionRegion;
    /**
     * NONE until the first value arrives, so a layout before that sets no rects.
     */
    private InsetValues region = InsetValues.NONE;

    public GestureExclusionView(Context context) {
        super(context);
        // GestureExclusionDeps must be registered in the container before this view is built.
        GestureExclusionDeps deps = (GestureExclusionDeps) LauncherUtils.koin(context)
                .get(JvmClassMappingKt.getKotlinClass(GestureExclusionDeps.class), null, null);
        exclusionRegion = deps.exclusionRegion;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observed only while attached, so a detached view is not kept in the region's observers.
        exclusionRegion.observeForever(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, undoing the add made on attach.
        exclusionRegion.removeObserver(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onChanged(Object value) {
        // A null region counts as NONE, which clears the rects.
        region = value == null ? InsetValues.NONE : (InsetValues) value;
        applyRects();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The strips' lengths depend on this view's size.
        applyRects();
    }

    private void applyRects() {
        int width = getWidth();
        // The strips end above the bottom inset: a 2000 px tall view with a 48 px inset ends them
        // at 1952.
        int bottom = getHeight() - region.bottom;
        List<Rect> rects = new ArrayList<>(2);
        if (region.left > 0) rects.add(new Rect(0, region.top, region.left, bottom));
        if (region.right > 0) rects.add(new Rect(width - region.right, region.top, width, bottom));
        // An empty list clears any rects set before.
        setSystemGestureExclusionRects(rects.isEmpty() ? Collections.emptyList() : rects);
    }
}
