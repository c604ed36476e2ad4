package app.launcher;

/** A collector's context: the elements its emissions are checked against. */
public final class MapHolder {
    /** Finds a context's element by key. */
    public interface Elements {
        /**
         * Finds the element stored under key in this context.
         */
        Entry find(JobKey key);
    }

    public final Elements map;

    public MapHolder(Elements map) {
        this.map = map;
    }
}
