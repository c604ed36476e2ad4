package app.launcher;

import android.os.UserHandle;

/** A package as installed for one user, as an item of the icon loader names it; a row shows it as its info. */
public class ItemInfo extends ItemState implements IconExtras {
    public ItemInfo(String packageName, UserHandle userHandle) {
        super(packageName, userHandle);
    }

    public UserHandle getUserHandle() {
        return user;
    }

    /** The package the item belongs to, by which an app's items are found. */
    public String getComponentName() {
        // Answers the package name, not a class-qualified component.
        return packageName;
    }
}
