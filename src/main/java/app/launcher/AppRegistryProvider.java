package app.launcher;

import java.util.List;

/** Gives access to the launcher's registry of apps; LauncherModel is one. */
public interface AppRegistryProvider {
    /** The installed apps that are enabled, in slot order. */
    List<AppItemInfo> getVisibleItems();
}
