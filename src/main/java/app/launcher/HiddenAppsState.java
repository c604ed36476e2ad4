package app.launcher;

import java.util.List;

/** The apps the user hid, as the items the lists show for them. */
public final class HiddenAppsState {
    /**
     * Kept as passed in, not copied.
     */
    public final List<AppItemInfo> items;

    public HiddenAppsState(List<AppItemInfo> items) {
        this.items = items;
    }
}
