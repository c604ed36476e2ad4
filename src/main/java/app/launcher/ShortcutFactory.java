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
        // Kind 2: a shortcut the launcher made, not one the app publishes.
        ShortcutEntity entity = new ShortcutEntity(shortcut.packageName, factory.store.getCurrentSerialNumber(),
                shortcut.id, 2, shortcut.displayLabel);
        // The shortcut's package stands as its app's key and is the source of the app's icon and
        // name.
        entity.appKey = shortcut.packageName;
        // Looked up once, at creation. The row keeps these values as they were then.
        entity.appInfo = factory.appDetails.getIconInfo(shortcut.packageName);
        entity.appName = factory.appDetails.getAppName(shortcut.packageName);
        entity.intentUri = action.intentUri;
        // A non-zero time marks a shortcut that is still offered; 0 means it is no longer
        // published.
        entity.lastUpdated = System.currentTimeMillis();
        return entity;
    }
}
