/*
 * Checks that InsetsAnimationWrapper reads and writes through to the platform
 * WindowInsetsAnimation it wraps: a fraction set on the wrapper lands on the platform object, and
 * the type mask, duration and interpolated fraction are read back from it.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.AccelerateInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsAnimationWrapperTest {
    @Test
    public void readsAndMovesThePlatformAnimation() {
        // An AccelerateInterpolator with the default factor maps t to t squared, which is why a
        // fraction of 0.5 reads back as 0.25 below.
        WindowInsetsAnimation animation =
                new WindowInsetsAnimation(WindowInsets.Type.ime(), new AccelerateInterpolator(), 220L);
        InsetsAnimationWrapper wrapper = new InsetsAnimationWrapper(animation);

        wrapper.setFraction(0.5f);

        // A zero delta demands an exact match, and reading the platform object itself shows the
        // write reached it.
        assertEquals(0.5f, animation.getFraction(), 0f);
        // The platform's interpolator, not the wrapper's own (none), shapes the fraction.
        assertEquals(0.25f, wrapper.getInterpolatedFraction(), 1e-6f);
        assertEquals(WindowInsets.Type.ime(), wrapper.getTypeMask());
        assertEquals(220L, wrapper.getDurationMillis());
    }
}
