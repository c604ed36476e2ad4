package app.launcher;

/** Hands out AbstractSlots to the collectors of a shared flow. */
public interface SlotOwner {
}
