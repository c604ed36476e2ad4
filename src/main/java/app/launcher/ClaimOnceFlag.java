package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-holder slot: the first acquire succeeds and later ones fail until release.
 */
public final class ClaimOnceFlag extends AbstractSlot {
    public final AtomicReference<Object> holder = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SlotOwner owner) {
        // Checking and setting happen in one atomic step, so only one concurrent caller can acquire.
        if (!holder.compareAndSet(null, SlotMarkers.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final IconContinuation[] release(SlotOwner owner) {
        // Release clears the holder whatever the owner and never reports waiting continuations.
        holder.set(null);
        return ContinuationArrays.empty;
    }
}
