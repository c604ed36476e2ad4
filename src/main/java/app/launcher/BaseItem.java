package app.launcher;

/**
 * Anything a launcher list holds as a row, search results included.
 */
public class BaseItem {
    /** The kind of row, for rows that say it (a media session is 45); 0 for the others. */
    public final int kind;

    public BaseItem() {
        this(0);
    }

    public BaseItem(int kind) {
        this.kind = kind;
    }

    /** The text the row shows; null for a row that shows none. */
    public CharSequence getLabel() {
        return null;
    }

    /** The app the row stands for; null for a row of no app. */
    public IconContinuation getItem() {
        return null;
    }
}
