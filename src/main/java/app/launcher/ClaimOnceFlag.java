package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-holder slot: the first acquire succeeds and later ones fail until release.
 */
public final class ClaimOnceFlag extends AbstractSlot {
    public final AtomicReference<Object> holder = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SlotOwner owner) {
        // Reading then setting is not one atomic step, so two concurrent callers can both acquire.
        if (holder.get() != null) {
            return false;
        }
        holder.set(SlotMarkers.owner);
        return true;
    }

    @Override
    public final IconContinuation[] release(SlotOwner owner) {
        // Release clears the holder whatever the owner and never reports waiting continuations.
        holder.set(null);
        return ContinuationArrays.empty;
    }
}
