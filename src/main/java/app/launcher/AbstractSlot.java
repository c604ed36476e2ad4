package app.launcher;

/** A slot a SlotOwner hands to one collector at a time. */
public abstract class AbstractSlot {
    /** Takes the slot for owner; false if it is already held. */
    public abstract boolean tryAcquire(SlotOwner owner);

    /** Gives the slot back; returns the continuations to resume now that it is free. */
    public abstract IconContinuation[] release(SlotOwner owner);
}
