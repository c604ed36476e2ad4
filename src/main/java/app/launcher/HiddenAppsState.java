package app.launcher;

import java.util.List;

/** The apps the user hid, as the items the lists show for them. */
public final class HiddenAppsState {
    public final List<Object> items;

    public HiddenAppsState(List<Object> items) {
        this.items = items;
    }
}
