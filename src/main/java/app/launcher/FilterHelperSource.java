package app.launcher;

/** Where a screen's selection of apps comes from: the provider it reads them through. */
public interface FilterHelperSource {
    /**
     * Typed as Object; callers cast it to the provider they expect.
     */
    Object getProvider();
}
