package app.launcher;

import java.util.Comparator;

/**
 * An item of the launcher's model: its key, the package and user it belongs to, and its label.
 */
public abstract class AppState extends LauncherItem implements Item {
    public final ItemKey componentKey;
    public final ItemState itemInfo;

    public AppState(String label, ItemKey componentKey, ItemState itemInfo) {
        super(label);
        this.componentKey = componentKey;
        this.itemInfo = itemInfo;
    }

    public boolean isEnabled() {
        return true;
    }

    /** The group the item is listed under in the smart order; null for none. */
    public String getGroupName() {
        return null;
    }

    @Override
    public String getSortLabel() {
        return label == null ? "" : label;
    }

    @Override
    public String getSortName() {
        return itemInfo.packageName + "/" + componentKey.id;
    }

    /** By label as the locale sorts words, then by name. */
    public static final Comparator<Object> NAME_ORDER =
            (a, b) -> SortOrder.DEFAULT.compare((Item) a, (Item) b).direction();

    /**
     * Grouped: items of a group together, the groups by name and the items without one after
     * them; by label within a group.
     */
    public static final Comparator<Object> SMART_ORDER = (a, b) -> {
        String groupA = ((AppState) a).getGroupName();
        String groupB = ((AppState) b).getGroupName();
        if (groupA == null ? groupB != null : !groupA.equals(groupB)) {
            if (groupA == null) return 1;
            if (groupB == null) return -1;
            return groupA.compareTo(groupB);
        }
        return NAME_ORDER.compare(a, b);
    };
}
