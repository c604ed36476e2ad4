package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An app's activity as the launcher knows it: its component and the user profile it runs in, so
 * the same app in a personal and a work profile are two keys.
 */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    // Keys are compared by value, as lookups of an app's item do.
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentKey)) return false;
        ComponentKey key = (ComponentKey) other;
        return componentName.equals(key.componentName) && user.equals(key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user;
    }
}
