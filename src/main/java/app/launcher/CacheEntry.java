package app.launcher;

/**
 * An entry an owner holds as its current one. The first owner to take it marks it started; what
 * starting does, when it stays valid and how it copies itself belong to each kind of entry.
 */
public abstract class CacheEntry {
    public CollectionType type;
    public boolean started;
    public boolean hasCallback;

    public abstract boolean isValid();

    public abstract void notifyStart();

    public abstract void onActivate();

    public abstract CacheEntry copy();
}
