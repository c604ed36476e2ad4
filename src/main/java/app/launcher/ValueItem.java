package app.launcher;

/**
 * A sheet row showing a value under a key; changed marks a row the user has edited. A copy is a
 * new row for the same value, so a list that compares rows by identity draws it again. An option
 * row also has what choosing it runs, whether it is checked and its style.
 */
public final class ValueItem extends ListItem {
    /**
     * Handed to ListItem as this row's view type.
     */
    public static final int VIEW_TYPE = 4;

    public final Object value;
    public final CharSequence label;
    public final CharSequence summary;
    /** Run first when the row is chosen: records the choice. */
    public final ActionFunction selectAction;
    /** Run next: updates the sheet for the choice. */
    public final ActionFunction clickAction;
    public final ItemStyle style;
    public boolean changed;
    public boolean checked;

    public ValueItem(Object value, CharSequence label) {
        // A plain row: no summary, no actions, unchecked and no style.
        this(value, label, null, null, null, false, null);
    }

    public ValueItem(Object value, CharSequence label, CharSequence summary, ActionFunction selectAction, ActionFunction clickAction, boolean checked, ItemStyle style) {
        super(VIEW_TYPE);
        this.value = value;
        this.label = label;
        this.summary = summary;
        this.selectAction = selectAction;
        this.clickAction = clickAction;
        this.checked = checked;
        this.style = style;
    }

    public ValueItem copy() {
        ValueItem copy = new ValueItem(value, label, summary, selectAction, clickAction, checked, style);
        // changed is not a constructor argument, so it is carried over here; checked goes through
        // the constructor.
        copy.changed = changed;
        return copy;
    }

    /** The row is chosen: its choice is recorded, then the sheet follows it. */
    public void choose() {
        // Select runs before click, so the sheet update sees the choice already recorded; either
        // action may be absent.
        if (selectAction != null) {
            selectAction.invoke(this);
        }
        if (clickAction != null) {
            clickAction.invoke(this);
        }
    }

    @Override
    public int getLayoutResId() {
        // Without a style the layout id is 0, which is never a valid resource id.
        return style == null ? 0 : style.layoutRes;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }
}
