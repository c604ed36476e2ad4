package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** The kinds of a sealed serial type, each by name with its adapter, in the order registered. */
public final class TypeRegistry {
    /**
     * LinkedHashMap keeps the kinds in the order they were registered.
     */
    public final Map<String, JsonTypeAdapter> elements = new LinkedHashMap<>();

    /** Adds a kind; a name registered twice is a mistake in the type's declaration. */
    public static void register(TypeRegistry registry, String name, JsonTypeAdapter adapter) {
        // This is checked before put, so a duplicate throws and the first adapter stays.
        if (registry.elements.containsKey(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        registry.elements.put(name, adapter);
    }
}
