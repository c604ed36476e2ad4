package app.launcher;

/** The database holder that writes changed items to its archive. */
public final class DatabaseHolderImpl implements DatabaseHolder {
    /**
     * Held as given.
     */
    public final ItemArchive archive;

    public DatabaseHolderImpl(ItemArchive archive) {
        this.archive = archive;
    }
}
