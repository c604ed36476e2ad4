package app.launcher;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * The playback pipeline's state as updates settle it: pending counts updates not yet applied, and
 * a flagged value waits in lastValue until they drain.
 */
public final class Pipeline {
    public final List slots = new ArrayList();
    public final Delta delta = new Delta();
    public final EventScheduler scheduler;
    public final MessageQueue handler;
    public Position playing;
    public int pending;
    public int lastValue;
    public boolean dirty;
    public int index;
    public long timeUs;
    /** What the last applied update reported: its reason, whether it jumped, and where to. */
    public int reason;
    public boolean discontinuity;
    public long discontinuityUs;

    public Pipeline(Position playing, EventScheduler scheduler, Handler handler) {
        this.playing = playing;
        this.scheduler = scheduler;
        // Every message goes through this queue, so it is handled on the handler's looper thread
        // in the order it was sent.
        this.handler = new MessageQueue(handler);
    }

    /** Makes position the one playing, with the update's reason and any jump it made. */
    public void update(Position position, int reason, boolean discontinuity, int value, long discontinuityUs) {
        // All five fields are overwritten together, so they always describe the same update;
        // pending and dirty are left as they are.
        this.playing = position;
        this.reason = reason;
        this.discontinuity = discontinuity;
        // value lands in lastValue even while updates are still pending.
        this.lastValue = value;
        this.discontinuityUs = discontinuityUs;
    }

    /** The pipeline's messages, handled in order on its handler's thread. */
    public static final class MessageQueue {
        public final Handler handler;

        public MessageQueue(Handler handler) {
            this.handler = handler;
        }

        public void sendMessage(int what, Object obj) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
