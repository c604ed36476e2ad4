package app.launcher;

/** A sheet entry made before it is placed: its view type, its own id and what it holds. */
public final class EntryItem extends ListItem {
    /**
     * Its own id, kept apart from the view type passed to the superclass.
     */
    public final int id;
    public final Object value;

    public EntryItem(int type, int id, Object value) {
        super(type);
        this.id = id;
        this.value = value;
    }

    /** An entry holding text shows it. */
    @Override
    public CharSequence getLabel() {
        // Any other value, or null, gives no label.
        return value instanceof CharSequence ? (CharSequence) value : null;
    }
}
