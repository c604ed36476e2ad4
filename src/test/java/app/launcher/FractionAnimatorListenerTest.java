/*
 * Checks FractionAnimatorListener's three modes by driving a ValueAnimator by hand. Mode 0 copies
 * the fraction into the target's progress, mode 1 copies it into the secondary progress and clears
 * the animating flag, and any other mode sets a GradientDrawable's radius from the animated value.
 * Each test moves the animator with setCurrentFraction, which calls the update listeners without
 * starting the animation.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each mode maps the animator's samples onto its target. */
@RunWith(RobolectricTestRunner.class)
public class FractionAnimatorListenerTest {
    /**
     * The target wraps a plain View; the tests read its progress, secondaryProgress and animating
     * fields directly.
     */
    private final AnimatedView target = new AnimatedView(new View(RuntimeEnvironment.getApplication()));

    @Test
    public void modeZeroFollowsTheFractionAsProgress() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so on a 0 to 1 range the animated value
        // equals the fraction, 0.25 giving 0.25.
        animator.setInterpolator(null);
        animator.addUpdateListener(new FractionAnimatorListener(target, animator, 0));
        animator.setCurrentFraction(0.25f);
        assertEquals(0.25f, target.progress, 1e-4f);
        animator.setCurrentFraction(0.75f);
        assertEquals(0.75f, target.progress, 1e-4f);
        // Mode 0 never touches the second progress, which keeps its starting 0.
        assertEquals(0f, target.secondaryProgress, 0f);
    }

    @Test
    public void modeOneDrivesTheSecondProgressAndStopsAnimating() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.addUpdateListener(new FractionAnimatorListener(target, animator, 1));
        // The flag is set first, so the false read after the update shows that the listener
        // cleared it.
        target.setAnimating(true);
        animator.setCurrentFraction(0.5f);
        assertEquals(0.5f, target.secondaryProgress, 1e-4f);
        assertFalse(target.animating);
    }

    @Test
    public void otherModesSetTheGradientRadiusFromTheValue() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // A radial gradient with two colours and 100 by 100 bounds gives the radius a drawable to
        // act on.
        drawable.setColors(new int[] {0xFF000000, 0xFFFFFFFF});
        drawable.setBounds(0, 0, 100, 100);
        ValueAnimator animator = ValueAnimator.ofFloat(10f, 50f);
        animator.setInterpolator(null);
        animator.addUpdateListener(new FractionAnimatorListener(drawable, animator, 2));
        // With the linear range 10 to 50, a fraction of 0.5 gives 10 + 0.5 × 40 = 30, the radius
        // checked next.
        animator.setCurrentFraction(0.5f);
        assertEquals(30f, drawable.getGradientRadius(), 1e-3f);
        assertTrue(animator.getAnimatedValue() instanceof Float);
    }
}
