package app.launcher;

/**
 * The kind of a list row, as the number the list's adapter hands TileFactory; each kind gets its
 * own tile. Thrown along in SwitchCaseException when no tile is written for a kind.
 */
public class ItemBase {
    public final int viewType;

    public ItemBase(int viewType) {
        this.viewType = viewType;
    }

    /** Whether a row's view type is the given kind's code. */
    public static boolean matchesCode(int viewType, int code) {
        return viewType == code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemBase && ((ItemBase) other).viewType == viewType;
    }

    @Override
    public int hashCode() {
        return viewType;
    }

    @Override
    public String toString() {
        return "ItemBase(viewType=" + viewType + ")";
    }
}
