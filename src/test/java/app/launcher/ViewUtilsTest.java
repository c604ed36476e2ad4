/*
 * Checks that ViewUtils forwards transition calls to a View through its IMPL, which on this SDK
 * must be a ViewPropertyApi instance.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transitions' view calls, through the implementation picked for the platform. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void transitionCallsReachTheView() {
        assertTrue(ViewUtils.IMPL instanceof ViewPropertyApi);
        ViewUtils.setTransitionVisibility(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // The arguments are left, top, right, bottom, so width is 110 - 10 = 100 and height 70 -
        // 20 = 50.
        ViewUtils.setLeftTopRightBottom(view, 10, 20, 110, 70);
        assertEquals(100, view.getWidth());
        assertEquals(50, view.getHeight());
        assertEquals(20, view.getTop());
    }

    @Test
    public void theAlphaPropertyIsTheTransitionAlpha() {
        // Plain alpha is set first to a different value, which shows that the property writes
        // transition alpha and leaves alpha at 0.8.
        view.setAlpha(0.8f);
        ViewUtils.TRANSLATION_ALPHA.set(view, 0.5f);
        assertEquals(0.5f, view.getTransitionAlpha(), 0f);
        assertEquals(0.8f, view.getAlpha(), 0f);
        // get returns a boxed value, hence the Float cast before comparing.
        assertEquals(0.5f, (Float) ViewUtils.TRANSLATION_ALPHA.get(view), 0f);

    }
}
