package app.launcher;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/** Keeps view models by class, app-wide, so they outlive the activities that show them. */
public final class ViewModelStore {
    private final Map<KClass, Object> models = new HashMap<>();

    /**
     * Synchronized with put, so threads see each other's models; a class never put gives null.
     */
    public synchronized Object get(KClass key) {
        return models.get(key);
    }

    public synchronized void put(KClass key, Object model) {
        models.put(key, model);
    }
}
