/*
 * Checks that the adapter passes platform back events to four handlers in arrival order. Started
 * and progressed events are wrapped, so handlers read progress, swipe edge and touch point from
 * the wrapper.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.window.BackEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackCallbackAdapterTest {
    @Test
    public void forwardsEachBackEventToItsHandler() {
        List<String> calls = new ArrayList<>();
        BackCallbackAdapter adapter = new BackCallbackAdapter(
                arg -> calls.add("started " + ((BackEventWrapper) arg).progress + " " + ((BackEventWrapper) arg).swipeEdge),
                arg -> calls.add("progress " + ((BackEventWrapper) arg).touchX + "," + ((BackEventWrapper) arg).touchY + " " + ((BackEventWrapper) arg).progress),
                () -> calls.add("invoked"),
                () -> calls.add("cancelled"));

        // BackEvent takes touch x, touch y, progress and swipe edge.
        adapter.onBackStarted(new BackEvent(5f, 300f, 0f, BackEvent.EDGE_LEFT));
        adapter.onBackProgressed(new BackEvent(60f, 310f, 0.4f, BackEvent.EDGE_LEFT));
        adapter.onBackCancelled();
        adapter.onBackStarted(new BackEvent(315f, 200f, 0f, BackEvent.EDGE_RIGHT));
        adapter.onBackInvoked();

        // Edges arrive as the platform's ints, EDGE_LEFT 0 and EDGE_RIGHT 1. A cancel between
        // gestures does not stop the next start from being forwarded.
        assertEquals(List.of(
                "started 0.0 0",
                "progress 60.0,310.0 0.4",
                "cancelled",
                "started 0.0 1",
                "invoked"), calls);
    }
}
