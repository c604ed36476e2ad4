package app.launcher;

/** Something shown that can load its content again, as the weather does. */
public interface Refresher {
    /**
     * Nothing is returned, so callers get no sign whether the load worked.
     */
    void refresh();
}
