package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An app's activity as the launcher knows it: its component and the user profile it runs in, so
 * the same app in a personal and a work profile are two keys. A stored row is keyed instead by its
 * database id and item type (ItemKey's types); such a key has no component.
 */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;
    public final int id;
    public final int type;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
        // An app key has no database id, and -1 marks that.
        this.id = -1;
        this.type = ItemKey.TYPE_APP;
    }

    public ComponentKey(int id, int type) {
        this.componentName = null;
        this.user = null;
        this.id = id;
        this.type = type;
    }

    // Keys are compared by value, as lookups of an app's item do.
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentKey)) return false;
        ComponentKey key = (ComponentKey) other;
        // Objects.equals takes the null component and user of row keys.
        return Objects.equals(componentName, key.componentName) && Objects.equals(user, key.user)
                && id == key.id && type == key.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys hash alike.
        return Objects.hash(componentName, user, id, type);
    }

    @Override
    public String toString() {
        // An app key prints as the flattened component plus "#" and the user; a row key prints
        // like "ComponentKey(12, 0)".
        return componentName != null ? componentName.flattenToString() + "#" + user : "ComponentKey(" + id + ", " + type + ")";
    }
}
