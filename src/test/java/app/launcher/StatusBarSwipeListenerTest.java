/*
 * Feeds synthetic touches and taps to a StatusBarSwipeListener built over a RecyclerView in a
 * set-up activity. It checks the window's insets controller, the current launcher screen and
 * haptic feedback. Tests set the listener's state and needsStartY fields directly: with state 1, a
 * downward move past swipeSlop from the start y peeks the status bar, and moving back hides it.
 * The HOME_SEARCH preference and the global LauncherFlags.suppressFeedback change what taps and
 * panel expansion do, and the flag is reset after each test.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.InsetsController;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StatusBarSwipeListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView recycler = new RecyclerView(activity, null);
    private final ScreenStateController screens = new ScreenStateController();
    /**
     * The listener reads HOME_SEARCH from this same preferences file, so tests change the setting
     * here.
     */
    private final SharedPreferences prefs = activity.getSharedPreferences("swipe", 0);
    private final StatusBarSwipeListener listener = new StatusBarSwipeListener(recycler,
            new LauncherHostImpl(activity), screens, prefs, new DefaultGestureHandler());

    @After
    public void resetFlag() {
        LauncherFlags.suppressFeedback = false;
    }

    /**
     * Builds a one-pointer event with the given action at x 0 and this y, and hands it straight to
     * onTouch.
     */
    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        listener.onTouch(recycler, MotionEvent.obtain(now, now, action, 0, y, 0));
    }

    /**
     * The window's insets controller records the requested bar behavior and the visible types
     * checked below.
     */
    private WindowInsetsController insets() {
        return activity.getWindow().getInsetsController();
    }

    @Test
    public void aDownwardSwipeAtTheTopPeeksTheStatusBarAndSwipingBackHidesIt() {
        listener.state = 1;
        listener.needsStartY = true;
        touch(MotionEvent.ACTION_DOWN, 10);
        // The move ends one pixel past swipeSlop below the start y of 10, enough to count as a
        // downward swipe.
        touch(MotionEvent.ACTION_MOVE, 10 + listener.swipeSlop + 1);

        assertTrue(listener.statusBarShown);
        // Peeking sets the transient swipe behavior and requests the status bar visible.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets().getSystemBarsBehavior());
        assertTrue((((InsetsController) insets()).getRequestedVisibleTypes() & WindowInsets.Type.statusBars()) != 0);

        // Moving back to the start y hides the bar again and clears its visible request.
        touch(MotionEvent.ACTION_MOVE, 10);
        assertFalse(listener.statusBarShown);
        assertEquals(0, ((InsetsController) insets()).getRequestedVisibleTypes() & WindowInsets.Type.statusBars());
    }

    @Test
    public void onTheSearchScreenTheSwipeMarksTheBarShownWithoutPeeking() {
        // On the search screen the same move marks the bar shown but keeps the default behavior,
        // so no peek is requested.
        screens.openSearch();
        listener.state = 1;
        listener.needsStartY = true;
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 10 + listener.swipeSlop + 1);

        assertTrue(listener.statusBarShown);
        assertEquals(WindowInsetsController.BEHAVIOR_DEFAULT, insets().getSystemBarsBehavior());
    }

    @Test
    public void stateTwoIgnoresTouchesAndPointerUpOnlyRecordsItsTime() {
        // With state left at its initial value, the down is ignored and needsStartY stays set.
        listener.needsStartY = true;
        touch(MotionEvent.ACTION_DOWN, 10);
        assertTrue(listener.needsStartY);

        listener.state = 1;
        long now = SystemClock.uptimeMillis() + 5;
        // POINTER_UP stores its event time in lastUpEventTime without showing the bar.
        listener.onTouch(recycler, MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP, 0, 500, 0));
        assertEquals(now, listener.lastUpEventTime);
        assertFalse(listener.statusBarShown);
    }

    @Test
    public void aTapOnHomeOpensSearchWithFeedbackAndExpandingOnSearchLeavesIt() {
        // On the home screen a tap opens search and performs GESTURE_START feedback on the
        // recycler.
        listener.handleHomeTap();
        assertEquals(LauncherScreen.SEARCH, screens.getCurrentScreen());
        assertEquals(HapticFeedbackConstants.GESTURE_START, Shadows.shadowOf(recycler).lastHapticFeedbackPerformed());

        // With feedback suppressed, expanding with false returns from search to home.
        LauncherFlags.suppressFeedback = true;
        listener.expandStatusBarPanel(false);
        assertEquals(LauncherScreen.HOME, screens.getCurrentScreen());

        // A tap off the home screen does nothing.
        screens.openSearch();
        // With search open and HOME_SEARCH off, a tap leaves the screen unchanged.
        prefs.edit().putBoolean("dralalio.launcher.key.HOME_SEARCH", false).commit();
        listener.handleHomeTap();
        assertEquals(LauncherScreen.SEARCH, screens.getCurrentScreen());
    }

    @Test
    public void withHomeSearchOffExpandingOpensThePanelInsteadOfLeavingSearch() {
        screens.openSearch();
        prefs.edit().putBoolean("dralalio.launcher.key.HOME_SEARCH", false).commit();

        // With true and HOME_SEARCH off, the listener stays on the search screen.
        listener.expandStatusBarPanel(true);

        assertEquals(LauncherScreen.SEARCH, screens.getCurrentScreen());
    }
}
