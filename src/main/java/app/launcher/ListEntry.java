package app.launcher;

/** One entry of an item list. */
public interface ListEntry {
}
