package app.launcher;

/**
 * The kind of a list row, as the number the list's adapter hands TileFactory; each kind gets its
 * own tile. Thrown along in SwitchCaseException when no tile is written for a kind.
 */
public class ItemBase {
    /** A row built for an item shows on a secondary-text tile. */
    public static final int ROW_VIEW_TYPE = 2;

    public final int viewType;
    /** For a row built for an item: the item, its extras, its title and the tap on it. */
    public final IconLoader rowInfo;
    public final IconExtras extras;
    public final CharSequence title;
    public final android.view.View.OnClickListener clickListener;

    /**
     * A row of a kind only: its item, extras, title and listener stay null.
     */
    public ItemBase(int viewType) {
        this.viewType = viewType;
        this.rowInfo = null;
        this.extras = null;
        this.title = null;
        this.clickListener = null;
    }

    /** A row for an item, titled with its label; a tap on it goes to onClick. */
    public ItemBase(IconLoader rowInfo, IconExtras extras) {
        // Item rows always take ROW_VIEW_TYPE, whatever kind the other constructor could give.
        this.viewType = ROW_VIEW_TYPE;
        this.rowInfo = rowInfo;
        this.extras = extras;
        this.title = rowInfo.label;
        // The tap passes no click context and no holder, so overrides of onClick must cope with
        // both being null.
        this.clickListener = view -> onClick(null, null, view);
    }

    /** What a tap on the row does; nothing unless the row says. */
    public void onClick(ClickContext clickContext, ItemViewHolder holder, android.view.View view) {
    }

    /** Shows the row on its tile. */
    public void bind(ItemViewHolder holder) {
    }

    /** Whether a row's view type is the given kind's code. */
    public static boolean matchesCode(int viewType, int code) {
        return viewType == code;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by view type alone, so two rows of the same kind are equal whatever item
        // they hold.
        return other instanceof ItemBase && ((ItemBase) other).viewType == viewType;
    }

    @Override
    public int hashCode() {
        // Matches equals: rows of the same kind share a hash.
        return viewType;
    }

    @Override
    public String toString() {
        return "ItemBase(viewType=" + viewType + ")";
    }
}
