package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects a group of the settings list under its parent (null for the list's root). */
public final class SettingsGroupBuilder {
    public final SettingsGroupBuilder parent;
    public final String key;
    public int titleRes;
    public int summaryRes;
    public int iconRes;
    public boolean tintIcon = true;
    public final List<Object> items = new ArrayList<>();

    public SettingsGroupBuilder(SettingsGroupBuilder parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    /** Adds an entry, or a built group, in order. */
    public void add(Object item) {
        items.add(item);
    }

    public SettingsGroup build() {
        return new SettingsGroup(key, titleRes, summaryRes, iconRes, tintIcon,
                Collections.unmodifiableList(new ArrayList<>(items)));
    }
}
