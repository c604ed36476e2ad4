/*
 * Checks CountdownTimerListener over two frames at the same animation fraction. It writes the
 * elapsed time into a TextView, sets the view's alpha from the fraction, and toggles the view's
 * visibility. Each toggle is counted in a MutableCounter.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerListenerTest {
    @Test
    public void showsElapsedTimeAndBlinksOneStepPerFrame() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        DialogHost host = new DialogHost(view.getContext());
        host.viewToggler = new ViewToggler();
        MutableCounter counter = new MutableCounter();
        FloatValue progress = new FloatValue();
        // Half of the 5400000 ms duration is 2700000 ms, 45 minutes, which the listener shows as
        // 0:45 at fraction 0.5.
        CountdownTimerListener listener = new CountdownTimerListener(view, progress, host, counter, 5400000L);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        animator.setCurrentFraction(0.5f);
        listener.onAnimationUpdate(animator);
        assertEquals("0:45", view.getText().toString());
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // The threshold only moved one step, so the next frame blinks again.
        assertEquals(0.02f, progress.value, 1e-6f);
        // A second call at the same fraction makes the view visible again and counts a second
        // toggle.
        listener.onAnimationUpdate(animator);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(2, counter.count);
    }
}
