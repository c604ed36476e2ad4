package app.launcher;

/** Told when the apps the home screen's list shows change. */
public interface DataSourceListener {
    /**
     * source.items is already the rebuilt list when this is called.
     */
    void onItemsChanged(DataSourceImpl source);
}
