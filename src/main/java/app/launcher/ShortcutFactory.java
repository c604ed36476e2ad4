package app.launcher;

import android.content.Context;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/** Makes the launcher's shortcut rows: from links, and from the shortcuts the Sesame bridge offers. */
public final class ShortcutFactory {
    public final Context context;
    public final AccessStore store;
    public final AbstractAppDetails appDetails;

    public ShortcutFactory(Context context, AccessStore store, AbstractAppDetails appDetails) {
        this.context = context;
        this.store = store;
        this.appDetails = appDetails;
    }

    /** The row of a Sesame shortcut, in the launcher's own user, opening the action's link. */
    public static ShortcutEntity createShortcut(ShortcutFactory factory, SesameShortcut shortcut, ShortcutAction action) {
        String appName = factory.appDetails.getAppName(shortcut.packageName);
        return new ShortcutEntity(shortcut.packageName, shortcut.id, factory.store.getCurrentSerialNumber(),
                shortcut.displayLabel, action.intentUri, "", shortcut.packageName,
                factory.appDetails.getIconInfo(shortcut.packageName), appName, 2, null,
                System.currentTimeMillis(), 0, 0, 0, null, null, 0, 0);
    }
}
