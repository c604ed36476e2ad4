package app.launcher;

/** A message that a Schema writes in the protobuf wire format. */
public abstract class Message {
    /** For a message delivered to a player's listener: the listener, who sent it and what it carries. */
    public Target listener;
    public Object sender;
    public Object extra;
    /** Set once the message was handed over; delivered says whether its listener took it. */
    public boolean done;
    public boolean delivered;

    /**
     * Sets delivered before done, then wakes every thread waiting on this message's monitor, so a
     * waiter that sees done also sees delivered.
     */
    public synchronized void markDone(boolean delivered) {
        this.delivered = delivered;
        this.done = true;
        notifyAll();
    }

    /** Takes a delivered message's contents. */
    public interface Target {
        void onEvent(Object sender, Object extra) throws androidx.media3.exoplayer.ExoPlaybackException;
    }

    /**
     * The schema does the counting; this only forwards to it.
     */
    public int getSerializedSize(Schema schema) {
        return schema.getSerializedSize(this);
    }
}
