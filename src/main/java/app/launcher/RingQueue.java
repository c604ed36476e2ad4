package app.launcher;

/**
 * A queue of items in a ring buffer whose length is a power of two, taken in the order they were
 * offered. Each offer leaves a QueueEntry in its slot; running the entry withdraws an item not yet
 * taken, and its listener hears (with UnitResult) when the item is taken.
 */
public class RingQueue {
    public Object[] buffer = new Object[2];
    private long head;
    private int size;

    /** Index of the oldest slot still in the queue. */
    public synchronized long getHead() {
        return head;
    }

    public synchronized int size() {
        return size;
    }

    /** Queues item; the returned entry withdraws it. */
    public synchronized QueueEntry offer(Object item, Callback2 listener) {
        // Full: the buffer doubles. Slots are copied under the same index, so entries already
        // handed out still point at their items.
        if (size == buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            for (long i = head; i < head + size; i++) {
                Slots.set(grown, i, Slots.get(buffer, i));
            }
            buffer = grown;
        }
        // A new entry takes the index one past the newest, head + size, so indices only grow.
        QueueEntry entry = new QueueEntry(this, head + size, item, listener);
        Slots.set(buffer, entry.index, entry);
        size++;
        return entry;
    }

    /** The oldest item not withdrawn, or null when there is none. */
    public Object poll() {
        QueueEntry taken = null;
        synchronized (this) {
            while (size > 0 && taken == null) {
                Object slot = Slots.get(buffer, head);
                // Withdrawn slots are cleared and skipped, so the loop goes on until it finds a
                // live entry or the queue is empty.
                Slots.set(buffer, head, null);
                head++;
                size--;
                if (slot != Slots.EMPTY) {
                    taken = (QueueEntry) slot;
                }
            }
        }
        if (taken == null) {
            return null;
        }
        // The listener runs after the lock is released, so a listener that offers or polls again
        // does not run under this monitor.
        if (taken.listener != null) {
            taken.listener.onResult(UnitResult.INSTANCE);
        }
        return taken.item;
    }

    /** A slot was emptied: withdrawn slots at the tail are given back. */
    public synchronized void notifyChanged() {
        // Only EMPTY slots at the tail shrink size; a withdrawn slot in the middle stays until
        // poll skips over it.
        while (size > 0 && Slots.get(buffer, head + size - 1) == Slots.EMPTY) {
            Slots.set(buffer, head + size - 1, null);
            size--;
        }
    }
}
