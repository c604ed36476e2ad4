package app.launcher;

import java.util.List;

/** A built group of the settings list: its heading entry and its entries (or groups) in order. */
public final class SettingsGroup {
    public final String key;
    public final int titleRes;
    public final int summaryRes;
    public final int iconRes;
    public final boolean tintIcon;
    public final List<Object> items;

    public SettingsGroup(String key, int titleRes, int summaryRes, int iconRes, boolean tintIcon, List<Object> items) {
        this.key = key;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.tintIcon = tintIcon;
        this.items = items;
    }
}
