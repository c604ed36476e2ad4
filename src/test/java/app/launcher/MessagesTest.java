/*
 * Tests RecycledMessage, a wrapper that sends its Message and then returns itself to the static
 * MessagePool, which holds at most 50 wrappers. It also tests MessageHandlerCallback, which
 * returns false for kind 2 and throws for kinds 0 and 1 when their payload has the wrong type or
 * is null.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RecycledMessage pooling and MessageHandlerCallback dispatch. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Before
    public void emptyPool() {
        // The pool is static and outlives each test, so it is emptied first to make the counts
        // start at zero.
        MessagePool.pool.clear();
    }

    @Test
    public void sendAndRecycleDeliversThenPoolsTheWrapper() {
        List<Integer> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), m -> received.add(m.what));
        RecycledMessage wrapper = new RecycledMessage();
        wrapper.message = handler.obtainMessage(7);
        // Sending comes before recycling. After the looper runs, the message has arrived, the
        // wrapper's reference is cleared and the wrapper sits first in the pool.
        wrapper.sendAndRecycle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), received);
        assertNull(wrapper.message);
        assertSame(wrapper, MessagePool.pool.get(0));
    }

    @Test
    public void sendWithoutMessageFailsAndIsNotPooled() {
        try {
            // A wrapper without a message throws before it can be recycled, so the pool stays
            // empty.
            new RecycledMessage().sendAndRecycle();
            fail("sent without a message");
        } catch (NullPointerException expected) {
        }
        assertEquals(0, MessagePool.pool.size());
    }

    @Test
    public void poolStopsAtFifty() {
        // 51 recycles leave 50 wrappers; the last one is not kept.
        for (int i = 0; i < 51; i++) {
            new RecycledMessage().recycle();
        }
        assertEquals(50, MessagePool.pool.size());
    }

    @Test
    public void callbackRejectsKnownPayloadsAndPassesOthers() {
        MessageHandlerCallback callback = new MessageHandlerCallback();
        assertFalse(callback.handleMessage(Message.obtain(null, 2, "x")));
        // Kinds 0 and 1 need some other payload type: a String fails the cast, and a null payload
        // throws NullPointerException.
        for (int what = 0; what <= 1; what++) {
            try {
                callback.handleMessage(Message.obtain(null, what, "x"));
                fail("payload of kind " + what + " passed the type check");
            } catch (ClassCastException expected) {
            }
            try {
                callback.handleMessage(Message.obtain(null, what));
                fail("null payload of kind " + what + " was accepted");
            } catch (NullPointerException expected) {
            }
        }
    }
}
