package app.launcher;

/**
 * A sheet row showing a value under a key; changed marks a row the user has edited. A copy is a
 * new row for the same value, so a list that compares rows by identity draws it again.
 */
public final class ValueItem extends ListItem {
    public static final int VIEW_TYPE = 4;

    public final Object value;
    public final CharSequence label;
    public boolean changed;

    public ValueItem(Object value, CharSequence label) {
        super(VIEW_TYPE);
        this.value = value;
        this.label = label;
    }

    public ValueItem copy() {
        ValueItem copy = new ValueItem(value, label);
        copy.changed = changed;
        return copy;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }
}
