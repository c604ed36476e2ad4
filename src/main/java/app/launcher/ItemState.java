package app.launcher;

import android.os.UserHandle;

/**
 * One package as installed for one user: every launchable activity of the package in that user
 * shares it, so items are found by package through it.
 */
public class ItemState {
    public final String packageName;
    public final UserHandle user;
    /** The scale the item's cell is drawn at, set when its size is measured against the display. */
    public float scale;

    public ItemState(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemState)) return false;
        ItemState that = (ItemState) other;
        return packageName.equals(that.packageName) && ObjectsUtil.equal(user, that.user);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. A null user hashes as 0; a null packageName throws.
        return 31 * packageName.hashCode() + (user == null ? 0 : user.hashCode());
    }

    @Override
    public String toString() {
        return "ItemState(" + packageName + ", " + user + ")";
    }
}
