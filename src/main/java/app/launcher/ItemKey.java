package app.launcher;

/**
 * What identifies an item in the model: the kind of list it lives in and its id there.
 */
public final class ItemKey extends ItemKey2 implements AppKey {
    /** Installed apps, by their slot index. */
    public static final int TYPE_APP = 0;
    public static final int TYPE_WIDGET = 1;
    /** Shortcuts, kept in memory and in the database's item table. */
    public static final int TYPE_SHORTCUT = 2;

    /**
     * Holds the same value as subId, but in full, with no masking.
     */
    public final int id;

    /** The installed app in slot id (type defaults to TYPE_APP). */
    public ItemKey(int id) {
        this(id, TYPE_APP);
    }

    public ItemKey(int id, int type) {
        // The base takes the type first. Its hash() keeps only the id's low 24 bits, so ids 0 and
        // 16777216 share one value.
        super(type, id);
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).type == type && ((ItemKey) other).id == id;
    }

    @Override
    public int hashCode() {
        // Matches equals: the same type and id always give the same hash.
        return type * 31 + id;
    }

    @Override
    public String toString() {
        return "ItemKey(" + type + ", " + id + ")";
    }
}
