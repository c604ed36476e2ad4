package app.launcher;

/**
 * An entry an owner holds as its current one. The first owner to take it marks it started; a
 * kind of entry that has more to do on start, a validity that can lapse or state a copy must not
 * share overrides the hooks below. Each kind gives the flow of values it offers a data source.
 */
public abstract class CacheEntry {
    public CollectionType type;
    /**
     * Defaults to false and is never set here; owners mark it.
     */
    public boolean started;
    public boolean hasCallback;

    /** An entry stays valid unless its kind says otherwise. */
    public boolean isValid() {
        return true;
    }

    /** Tells the entry's callback it started; nothing to tell without one. */
    public void notifyStart() {
    }

    /** Runs once when the entry is first taken. */
    public void onActivate() {
    }

    /** The entry the owner keeps after taking it; an entry without own copy state is kept as is. */
    public CacheEntry copy() {
        // Returning this shares one object among all owners, so a kind with per-owner state must
        // override.
        return this;
    }

    /** The flow of this entry's values for source; the continuation gets it when it is made later. */
    public abstract Object createFlow(DataSource source, Continuation2 continuation);
}
