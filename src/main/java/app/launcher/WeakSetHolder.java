/*
 * Creates a weak-keyed set over a WeakHashMap once, at class load.
 */
package app.launcher;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        WeakHashMap<Object, Boolean> weakMap = new WeakHashMap();
        Collections.newSetFromMap(weakMap);
    }
}
