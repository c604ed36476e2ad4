package app.launcher;

/** Something that reloads what it shows on request. */
public interface Refreshable {
    /**
     * The reload happens within this one call; there is no completion callback.
     */
    void refresh();
}
