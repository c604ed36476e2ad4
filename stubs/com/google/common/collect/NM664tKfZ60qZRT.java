// Stand-in for a Guava-internal multimap base class that no Guava release holds under this name:
// the cached map view and the method that makes it, as app.launcher.WrappedMultimap uses them.
package com.google.common.collect;

import java.util.Map;

public abstract class NM664tKfZ60qZRT {
    // The multimap's map view once made; null until then.
    public transient Map vQGZ3WOhX4w74iiTOhN9lGniO;

    // The multimap as a map from each key to its collection of values.
    public abstract Map Bz7dqyuZpq2hS7j1SQHib3oklKiz();
}
