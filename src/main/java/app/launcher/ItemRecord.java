package app.launcher;

/**
 * A row of the database's item table: a shortcut kept across restarts, with the serial number of
 * its user's profile and the intent it starts as a URI.
 */
public final class ItemRecord {
    public final int id;
    public final String packageName;
    /**
     * A serial number rather than a UserHandle, so it can be stored in the table.
     */
    public final long userSerial;
    public final String label;
    public final String intentUri;

    public ItemRecord(int id, String packageName, long userSerial, String label, String intentUri) {
        this.id = id;
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.label = label;
        this.intentUri = intentUri;
    }
}
