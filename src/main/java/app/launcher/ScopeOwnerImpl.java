package app.launcher;

/**
 * An owner whose current entry is held in innerResource. How entries are fetched and released
 * belongs to each owner's feature, so those steps are left to its subclasses.
 */
public abstract class ScopeOwnerImpl implements CoroutineScopeOwner {
    /**
     * One holder per owner, made with it and never replaced; subclasses keep the current entry
     * here.
     */
    public final StateHolder innerResource = new StateHolder();

    public abstract CacheResult fetch(Object key, ActionFunction action);

    public abstract Object fetchSuspending(Object key, ActionFunction action, ResumeCallback callback);

    public abstract void release(CacheEntry entry, Object key);
}
