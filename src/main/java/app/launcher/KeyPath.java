package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The names from an animation's root down to one of its parts ("*" matches any one name). */
public final class KeyPath {
    public final List<String> keys;

    /**
     * The list is a new copy the path owns, so changing the caller's array later does not change
     * the path, and addKey can grow it.
     */
    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    /** Whether the name at depth matches and is the last one, so the path names that part. */
    public final boolean fullyResolvesTo(String name, int depth) {
        // A match at an earlier depth names an ancestor of the part, not the part, so only the
        // last depth can resolve.
        if (depth != keys.size() - 1) {
            return false;
        }
        String key = keys.get(depth);
        return key.equals("*") || key.equals(name);
    }

    /**
     * Returns a new path one name longer; this path keeps its names.
     */
    public final KeyPath addKey(String name) {
        KeyPath longer = new KeyPath();
        longer.keys.addAll(keys);
        longer.keys.add(name);
        return longer;
    }
}
