/*
 * Pairs an activity's component with the profile it runs in and compares the pair by value, so it
 * can key maps and sets. Both constructors yield equal keys for the same package, class and
 * profile.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An activity's component with the profile it runs in, compared by value. */
public final class ComponentUserKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentUserKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    public ComponentUserKey(String packageName, String className, UserHandle user) {
        this(new ComponentName(packageName, className), user);
    }

    @Override
    public boolean equals(Object other) {
        // A null user equals only a null user, but componentName is read directly and so must be
        // set.
        if (!(other instanceof ComponentUserKey)) return false;
        ComponentUserKey key = (ComponentUserKey) other;
        return componentName.equals(key.componentName) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }
}
