/*
 * Scheduled task that removes its own entry from a ring queue when it runs, if that entry is still
 * waiting there, and then notifies the queue of the change.
 */
package app.launcher;

public final class QueueEntry implements ScheduledTask {

    public final RingQueue queue;
    public final long index;
    public final Object item;
    public final Callback2 listener;

    public QueueEntry(RingQueue queue, long index, Object item, Callback2 listener) {
        this.queue = queue;
        this.index = index;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (queue) {
            // Indices below the head have already left the queue, so there is nothing to clear.
            if (index < queue.getHead()) {
                return;
            }
            Object[] buffer = queue.buffer;
            // Masking assumes the buffer length is a power of two: with length 8, index 13 maps to
            // slot 5. The identity check leaves alone a slot that another entry now holds.
            if (buffer[(int) (index & buffer.length - 1)] == this) {
                Slots.set(buffer, index, Slots.EMPTY);
                queue.notifyChanged();
            }
        }
    }
}
