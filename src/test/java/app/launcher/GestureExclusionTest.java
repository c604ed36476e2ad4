/*
 * Checks how the gesture exclusion region follows the app list and the layout direction, and how a
 * view turns that region into system rects. The updater gets fixed system insets of 10 left, 24
 * top, 30 right and 48 bottom, and a shared region that starts as NONE. A mode 0 observer feeds it
 * progress values: any progress above 0 excludes a scrollbar-wide strip on the end edge, widened
 * by that side's inset, with the top and bottom insets; progress 0 gives back NONE. The view takes
 * a region and sets one exclusion rect from its edges, or none.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import common.ShapePart;
import dralalio.launcher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GestureExclusionTest {
    /**
     * isRtl is static, so it is reset to false after each test to keep RTL from leaking into later
     * tests.
     */
    @After
    public void reset() {
        LauncherUtils.isRtl = false;
        // The view starts the container; later tests start their own.
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private static GestureExclusionUpdater updater(Application app) {
        LayoutMetricsImpl metrics = new LayoutMetricsImpl(app);
        // InsetValues.of takes left, top, right, bottom, as the asserted 30 on the right and 10 on
        // the left show.
        metrics.systemInsets = InsetValues.of(10, 24, 30, 48);
        GestureExclusionUpdater updater = new GestureExclusionUpdater();
        updater.layoutMetrics = metrics;
        // The region starts as the NONE instance, so a hidden app list can be checked by identity.
        updater.exclusionRegion = new ObservableValue(InsetValues.NONE);
        return updater;
    }

    @Test
    public void theScrollbarEdgeIsExcludedOnlyWhileTheAppListShows() {
        Application app = RuntimeEnvironment.getApplication();
        int bar = app.getResources().getDimensionPixelSize(R.dimen.scrollbar_width);
        GestureExclusionUpdater updater = updater(app);
        // Mode 0 makes the observer read each change as the app list's progress.
        GestureExclusionObserver progress = new GestureExclusionObserver(updater, 0);

        progress.onChanged(0.5f);
        InsetValues region = (InsetValues) updater.exclusionRegion.current();
        // The end edge in LTR is the right one; its strip also covers the right inset.
        assertEquals(0, region.left);
        assertEquals(bar + 30, region.right);
        assertEquals(24, region.top);
        assertEquals(48, region.bottom);

        // Progress 0 puts back the exact NONE instance, not an empty copy.
        progress.onChanged(0f);
        assertSame(InsetValues.NONE, updater.exclusionRegion.current());

        LauncherUtils.isRtl = true;
        // With RTL on and a mode 1 observer told of a screen, the strip moves to the left edge:
        // bar + 10 on the left and 0 on the right.
        new GestureExclusionObserver(updater, 1).onChanged("screen");
        progress.onChanged(1f);
        region = (InsetValues) updater.exclusionRegion.current();
        assertEquals(bar + 10, region.left);
        assertEquals(0, region.right);
    }

    @Test
    public void theViewTurnsTheSharedRegionIntoExclusionRects() {
        Application app = RuntimeEnvironment.getApplication();
        GestureExclusionView view = new GestureExclusionView(app);
        // The view is measured and laid out at 400 by 800, since its rects are built from its own
        // size.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);

        view.onChanged(InsetValues.of(0, 24, 60, 48));
        // A right inset of 60 gives one rect from x 400 − 60 = 340 to 400, from y 24 down to 800 −
        // 48 = 752; a left inset of 0 gives no left rect.
        assertEquals(Collections.singletonList(new Rect(340, 24, 400, 752)),
                view.getSystemGestureExclusionRects());
        view.onChanged(InsetValues.NONE);
        // NONE clears the view's exclusion rects.
        assertEquals(Collections.emptyList(), view.getSystemGestureExclusionRects());
    }
}
