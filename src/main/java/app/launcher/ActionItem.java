package app.launcher;

/**
 * A row that does something when tapped: a title (text, or a string resource when no text is
 * given), an icon and the action that runs with the row.
 */
public final class ActionItem extends ListItem implements ListEntry {
    /** The tile kind that shows action rows. */
    public static final int VIEW_TYPE = 44;

    /**
     * Already resolved text; the factories choose between text and resource.
     */
    public final CharSequence title;
    public final int iconRes;
    public final boolean enabled;
    public final Object origin;
    public final long id;
    public final ActionFunction onClick;
    /** The line under the title; null for none. */
    public final CharSequence description;
    /** The button at the row's end; null for none. */
    public final ActionButton action;
    /** The group the row belongs to; rows made here belong to the default one. */
    public final ActionStyle style = ActionStyle.DEFAULT;

    public ActionItem(CharSequence title, int iconRes, boolean enabled, Object origin, long id,
            ActionFunction onClick) {
        // No description and no end button: rows made this way show only a title and an icon.
        this(title, null, iconRes, null, enabled, origin, id, onClick);
    }

    public ActionItem(CharSequence title, CharSequence description, int iconRes, ActionButton action,
            boolean enabled, Object origin, long id, ActionFunction onClick) {
        // Every action row shares view type 44, so the tile is picked by kind, not by content.
        super(VIEW_TYPE);
        this.description = description;
        this.action = action;
        this.title = title;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.origin = origin;
        this.id = id;
        this.onClick = onClick;
    }

    @Override
    public CharSequence getLabel() {
        return title;
    }

    /** The row this one was copied from (its origin, when that is a row), or this row. */
    public ActionItem getOriginal() {
        // Goes back a single step: an origin that has its own origin is returned as it is.
        return origin instanceof ActionItem ? (ActionItem) origin : this;
    }

    /** Shows on the row's view whether it can be used now. */
    public void update(android.content.Context context, android.view.View view) {
        // Only enabled is applied to the view.
        view.setEnabled(enabled);
    }

    /** Runs the row's action; a disabled row or one without an action does nothing. */
    public void click() {
        // A disabled row ignores taps even when it has an action; the row itself is the action's
        // argument.
        if (enabled && onClick != null) onClick.invoke(this);
    }
}
