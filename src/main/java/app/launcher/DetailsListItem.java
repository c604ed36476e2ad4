package app.launcher;

/** One row of a details screen: what it does, a unique id, its view type and what it shows. */
public final class DetailsListItem {
    public final DetailsActionType type;
    /**
     * Unique only as far as callers draw it from IdGenerator.counter, as DetailsPresenter does.
     */
    public final int id;
    public final int viewType;
    public final int iconRes;
    public final CharSequence title;
    public final CharSequence summary;
    /** The item the row acts on (an edit row's); null for the screen's item. */
    public final IconLoader target;
    /** What a tap on the row hands on with it (the shortcut it starts, the widget it adds); or null. */
    public final Object payload;

    /**
     * A bare row: icon 0 and no title, summary, target or payload.
     */
    public DetailsListItem(DetailsActionType type, int id, int viewType) {
        this(type, id, viewType, 0, null, null, null);
    }

    public DetailsListItem(DetailsActionType type, int id, int viewType, int iconRes, CharSequence title,
            CharSequence summary, IconLoader target) {
        // Leaves the payload null.
        this(type, id, viewType, iconRes, title, summary, target, null);
    }

    public DetailsListItem(DetailsActionType type, int id, int viewType, int iconRes, CharSequence title,
            CharSequence summary, IconLoader target, Object payload) {
        this.type = type;
        this.id = id;
        this.viewType = viewType;
        this.iconRes = iconRes;
        this.title = title;
        this.summary = summary;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Names only the type, so rows of the same type print alike.
        return "DetailsListItem(" + type + ")";
    }
}
