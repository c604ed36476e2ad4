package app.launcher;

/** Marks the lists message fields keep (FixedList). */
public interface ListTag {
}
