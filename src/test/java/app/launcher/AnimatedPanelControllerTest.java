/*
 * Checks under Robolectric how an AnimatedPanelController moves and shows one panel view: where it
 * is first placed, the toggle springing it to its target, collapse shrinking its content and
 * taking it off the screen, flings choosing a spring, clamping, and refusing a place above the
 * screen. The Panel subclass fixes the range 0 to 400, the start 150 and the target 350. The panel
 * view is 100 high, so each asserted y is the position less 50: 150 gives 100, 350 gives 300, and
 * 380 gives 330.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dralalio.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class AnimatedPanelControllerTest {
    // A panel that starts centred at y 150, belongs at 350 and may go anywhere from 0 to 400.
    static final class Panel extends AnimatedPanelController {
        Panel(PanelListener listener, View view) {
            super(listener, view);
        }

        @Override
        public int clampPosition(int position) {
            // Positions outside 0 to 400 are pulled to the nearer end, so 900 becomes 400.
            return Math.max(0, Math.min(400, position));
        }

        @Override
        public int getInitialPosition() {
            return 150;
        }

        @Override
        public int getTargetPosition() {
            return 350;
        }
    }

    static final class Touches extends PanelListener {
        Touches(View rootView) {
            super(rootView);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // No touch is handled, so the tests move the panel only by calling the controller.
            return false;
        }
    }

    private FrameLayout screen;
    private FrameLayout panelView;
    private View chevron;
    private View toggle;
    private View content;
    private Panel panel;

    @Before
    public void showPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        panelView = new FrameLayout(activity);
        // The four children carry the ids the controller looks up in the panel view, each 40 by
        // 40.
        for (int id : new int[]{R.id.panel_indicator, R.id.panel_content, R.id.panel_chevron, R.id.panel_toggle}) {
            View child = new View(activity);
            child.setId(id);
            panelView.addView(child, new FrameLayout.LayoutParams(40, 40));
        }
        chevron = panelView.findViewById(R.id.panel_chevron);
        toggle = panelView.findViewById(R.id.panel_toggle);
        content = panelView.findViewById(R.id.panel_content);
        // A height of 100 is where the 50 between each position and its y comes from.
        screen.addView(panelView, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(screen, new ViewGroup.LayoutParams(-1, -1));
        // Runs the main looper's pending work for 16 ms so the views are laid out before the
        // controller is made.
        idle(16);
        panel = new Panel(new Touches(panelView), panelView);
        // Called directly rather than waiting for a layout pass. The y of 100 asserted next shows
        // that it placed the panel at its initial 150.
        panel.onGlobalLayout();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void togglesToItsPlaceThenCollapsesAndGoesAway() {
        // Laid out at its initial place, away from its target, so the chevron and toggle show.
        assertEquals(100f, panelView.getY(), 0f);
        idle(500);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(1f, chevron.getScaleX(), 0f);
        assertEquals(1f, content.getScaleX(), 0f);

        toggle.performClick();
        idle(2000);
        // The tolerance is the distance at which the spring counts as at rest. 300 is the target
        // 350 less 50.
        assertEquals(300f, panelView.getY(), ScaleAnimator.REST_DISTANCE);
        assertEquals(View.GONE, toggle.getVisibility());
        assertEquals(0f, chevron.getScaleX(), 0f);

        panel.collapse();
        // 300 ms is enough for the content's scale to reach 0 and for the panel to be detached.
        idle(300);
        assertEquals(0f, content.getScaleX(), 0f);
        assertNull(panelView.getParent());
    }

    @Test
    public void aFlungPanelTakesTheBouncierSpringAndStillSettles() {
        // Released at 380 while flung upwards: it swings up, turns and settles where released.
        assertEquals(380, panel.setPosition(380, -3000f));
        // Expected here: an upward fling released at 380 runs under collapsedSpring, and a still
        // release clamped to 400 runs under expandedSpring.
        assertSame(panel.collapsedSpring, panel.positionAnimator.springSettings);
        idle(3000);
        assertEquals(330f, panelView.getY(), ScaleAnimator.REST_DISTANCE);

        // A position past the limit is clamped to it.
        assertEquals(400, panel.setPosition(900, 0));
        assertSame(panel.expandedSpring, panel.positionAnimator.springSettings);
        idle(2000);
        assertEquals(350f, panelView.getY(), ScaleAnimator.REST_DISTANCE);
        assertTrue(panel.expanded);

        // A new place above while it is flung down keeps its motion: it goes on down before it turns.
        panel.setPosition(200, 3000f);
        // A speed of 0 leaves a running spring's velocity as it was (see ScaleAnimator.setTarget),
        // so the 3000 px/s downward speed from the call before is kept.
        panel.setPosition(150, 0);
        // One 16 ms frame, fed directly and split into four 4 ms steps. At 3000 px/s that carries
        // the panel down by up to 48 px before the pull toward 150 turns it.
        panel.positionAnimator.onTimeUpdate(null, 16, 16);
        assertTrue(panelView.getY() > 350f);
    }

    @Test
    public void refusesToMoveThePanelAboveTheScreen() {
        try {
            panel.animateTo(20, 0);
            fail();
        } catch (IllegalArgumentException e) {
            // The exact message is part of what the test expects.
            assertEquals("Animating to negative position -30.0 = 20-(100", e.getMessage());
        }
    }
}
