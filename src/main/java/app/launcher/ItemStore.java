package app.launcher;

/** Holds the launcher's items and makes the copies that are saved. */
public interface ItemStore {
    /**
     * Returns the copy to be saved as a plain Object.
     */
    Object copy(AppItem item);
}
