package app.launcher;

/** One contact found by contact search: its id, lookup key and the name it shows under. */
public final class ContactEntry {
    public final long id;
    /**
     * Together with the id, this builds the lookup uri that opens the contact.
     */
    public final String lookupKey;
    public final String name;

    public ContactEntry(long id, String lookupKey, String name) {
        this.id = id;
        this.lookupKey = lookupKey;
        this.name = name;
    }
}
