package app.launcher;

import java.util.ArrayList;

/** Matches key paths against the parts of an animation. */
public final class KeyPathHelper {
    private KeyPathHelper() {
    }

    /** Adds the part's full key path to accumulator when keyPath names it at depth. */
    public static void addKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, KeyPathElement element) {
        // Every element passed here must also be a RequestResult, or this cast throws
        // ClassCastException.
        String name = ((RequestResult) element).getName();
        if (keyPath.fullyResolvesTo(name, depth)) {
            accumulator.add(currentPartialKeyPath.addKey(name));
        }
    }
}
