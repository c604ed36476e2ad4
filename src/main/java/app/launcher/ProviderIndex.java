package app.launcher;

/** Which provider an item of a dialog's list is answered by, by its number. */
public final class ProviderIndex {
    /**
     * Stored as given; nothing here checks it against the list's size.
     */
    public final int index;

    public ProviderIndex(int index) {
        this.index = index;
    }
}
