/*
 * Robolectric tests of SwipeCallback and AndroidCompat. The static conversions are checked between
 * START/END and LEFT/RIGHT for both layout directions. The scroll checks run
 * interpolateOutOfBoundsScroll on a bare RecyclerView against the max per-frame dimension
 * resource, through a subclass whose abstract hooks all return defaults, so only the base class's
 * logic runs. The AndroidCompat checks chain its map, collect, join and language-tag calls on
 * small inputs.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The swipe callback's direction flags and edge scroll, and AndroidCompat's forwarding calls. */
@RunWith(RobolectricTestRunner.class)
public class SwipeCallbackTest {
    /**
     * Flag values as SwipeCallback uses them; the second argument of the conversions is the layout
     * direction, 0 for left to right and 1 for right to left.
     */
    private static final int LEFT = 4, RIGHT = 8, START = 16, END = 32, UP = 1;

    /**
     * Stubs every abstract hook so that only the base class's flag, toString and scroll logic
     * runs.
     */
    private static SwipeCallback callback(int flags, int variant) {
        return new SwipeCallback(flags, variant) {
            @Override public int getMaxDragDirectionFlags() { return 0; }
            @Override public void onCleared() { }
            @Override public int getMaxSwipeDirectionFlags() { return 0; }
            @Override public int getMovementFlags() { return 0; }
            @Override public DropTargetResult chooseDropTarget(SqlDatabase data) { return null; }
            @Override public void onItemSelected(SqlDatabase data) { }
            @Override public void onSwiped(SqlDatabase data) { }
            @Override public int getSwipeThreshold() { return 0; }
            @Override public int getDragThreshold() { return 0; }
            @Override public void onDropped(SqlDatabase data) { }
            @Override public void onReleased(SqlDatabase data) { }
        };
    }

    @Test
    public void directionsFollowTheLayoutDirection() {
        assertEquals(LEFT, SwipeCallback.convertToAbsoluteDirection(START, 0));
        // Vertical bits pass through, while END maps to RIGHT in left-to-right layouts.
        assertEquals(RIGHT | UP, SwipeCallback.convertToAbsoluteDirection(END | UP, 0));
        // Right to left: start is on the right, end on the left.
        assertEquals(RIGHT, SwipeCallback.convertToAbsoluteDirection(START, 1));
        assertEquals(LEFT, SwipeCallback.convertToAbsoluteDirection(END, 1));
        assertEquals(UP, SwipeCallback.convertToAbsoluteDirection(UP, 1));
        // The reverse mapping: LEFT is START in left to right, and RIGHT is START in right to
        // left.
        assertEquals(START, SwipeCallback.convertToRelativeDirection(LEFT, 0));
        assertEquals(START, SwipeCallback.convertToRelativeDirection(RIGHT, 1));
        assertEquals(END, SwipeCallback.convertToRelativeDirection(LEFT, 1));

        SwipeCallback swipe = callback(LEFT | RIGHT, 0);
        // hasFlag is true only when every bit of the argument is set: LEFT is set, 0 asks for
        // nothing, and LEFT | UP fails on UP.
        assertTrue(swipe.hasFlag(LEFT));
        assertTrue(swipe.hasFlag(0));
        assertFalse(swipe.hasFlag(LEFT | UP));
        assertEquals("ABCD", callback(0x41424344, 4).toString());
    }

    @Test
    public void edgeScrollGrowsWithOverflowAndTime() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        int max = list.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        SwipeCallback swipe = callback(LEFT, 0);
        // An overflow of 500 past a view size of 100, 3000 ms into the drag, yields the full max
        // speed.
        int full = swipe.interpolateOutOfBoundsScroll(list, 100, 500, 3000);
        assertEquals(max, full);
        // The max speed is read once and kept apart from the flags.
        assertEquals(LEFT, swipe.mCallbackFlags);
        // An overflow of 50 gives a smaller, nonzero step.
        int half = swipe.interpolateOutOfBoundsScroll(list, 100, 50, 3000);
        assertTrue(half > 0 && half < full);
        // The result's sign follows the overflow, with the same magnitude for either direction.
        assertEquals(-half, swipe.interpolateOutOfBoundsScroll(list, 100, -50, 3000));
        // Early in the drag the scroll starts slow, but never stalls.
        assertEquals(1, swipe.interpolateOutOfBoundsScroll(list, 100, 50, 100));
        assertEquals(-1, swipe.interpolateOutOfBoundsScroll(list, 100, -50, 100));
    }

    @Test
    public void compatCallsMapFilterAndJoin() {
        Element a = new Element() { }, b = new Element() { };
        Transformer swap = e -> e == a ? b : a;
        // mapWith applies swap to each element, and the list collector keeps their order, so [a,
        // b] becomes [b, a].
        assertEquals(Arrays.asList(b, a), AndroidCompat.collectStream(
                AndroidCompat.mapWith(AndroidCompat.streamOf(Arrays.asList(a, b)), swap), AndroidCompat.toListCollector()));
        MapFunction upper = s -> ((String) s).toUpperCase(Locale.ROOT);
        // joiningComma joins with a bare comma, and an empty stream joins to "".
        assertEquals("X,Y", AndroidCompat.collectStream(AndroidCompat.mapStream(Stream.of("x", "y"), upper), AndroidCompat.joiningComma()));
        assertEquals("", Stream.empty().collect(AndroidCompat.joiningComma()));
        assertEquals("en-US,fr", AndroidCompat.toLanguageTags(AndroidCompat.fromLanguageTags("en-US,fr")));
        // getFirstLocale gives the locale of the first tag in the list.
        assertEquals(Locale.forLanguageTag("en-US"), AndroidCompat.getFirstLocale(AndroidCompat.fromLanguageTags("en-US,fr")));
    }
}
