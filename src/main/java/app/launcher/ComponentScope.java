package app.launcher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * The components the launcher's setup registers, by type: each made by its binding's factory when
 * first resolved and kept (kind 1), or made anew for each request (kind 2).
 */
public final class ComponentScope implements Resolver {
    /**
     * Secondary types map to the same entry as the main type.
     */
    private final Map<KClass, BindingEntry> entries = new LinkedHashMap<>();
    /**
     * Keyed by entry, not type, so every type an entry is reachable under yields one shared
     * instance.
     */
    private final Map<BindingEntry, Object> instances = new HashMap<>();
    /** Where what the setup did not register is found (the launcher's modules); null for none. */
    public final Resolver parent;

    public ComponentScope() {
        this(null);
    }

    public ComponentScope(Resolver parent) {
        this.parent = parent;
    }

    /** Registers the entry under its binding's type; a later entry for the type replaces it. */
    public void register(BindingEntry entry) {
        entries.put(entry.binding.key, entry);
    }

    /** Makes the entry reachable under the further types its binding lists as well. */
    public void registerSecondaryTypes(BindingEntry entry) {
        for (Object type : entry.binding.decorators) {
            entries.put((KClass) type, entry);
        }
    }

    @Override
    public Object resolve(KClass type, Object qualifier, Object parameters) {
        BindingEntry entry = entries.get(type);
        // The parent is asked only for types not registered here; a local entry hides the
        // parent's.
        if (entry == null && parent != null) {
            return parent.resolve(type, qualifier, parameters);
        }
        if (entry == null) {
            throw new IllegalStateException("No component is registered for " + type);
        }
        // Kind 2 is made fresh on every call and never cached; every other kind is cached.
        if (entry.binding.kind == 2) {
            return create(entry, parameters);
        }
        // The lock is held across create, so two threads get one instance. Later calls' parameters
        // are ignored once it exists.
        synchronized (instances) {
            Object instance = instances.get(entry);
            // A null from create is not cached, so the factory runs again on the next resolve.
            if (instance == null) {
                instance = create(entry, parameters);
                instances.put(entry, instance);
            }
            return instance;
        }
    }

    /** Resolves from the parent only, for a binding whose component the launcher's modules hold. */
    public Object resolveFromParent(KClass type) {
        // Throws when there is no parent, even if the type is registered here.
        if (parent == null) {
            throw new IllegalStateException("No parent holds " + type);
        }
        return parent.resolve(type, null, null);
    }

    private Object create(BindingEntry entry, Object parameters) {
        Object creator = entry.binding.creator;
        // The setup's component factories make their components by kind, as instance factories do.
        if (creator instanceof ComponentFactory) {
            return ((ComponentFactory) creator).create(this, parameters);
        }
        return ((InstanceFactory) creator).create(this, parameters);
    }
}
