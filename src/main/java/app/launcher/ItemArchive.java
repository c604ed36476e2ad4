package app.launcher;

/** Where a changed launcher item is written back. */
public interface ItemArchive {
    /**
     * Takes the changed item itself, as it stands when passed.
     */
    void update(IconLoader item);
}
