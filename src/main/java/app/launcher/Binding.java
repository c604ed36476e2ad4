package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.KClass;

/** A component binding: what a type resolves to. Its entries wrap it; see BindingEntry. */
public class Binding {
    /** The further types the binding is also found under; replaced as a whole when one is added. */
    public List<KClass<?>> types = new ArrayList<>();

    /**
     * As the root registry builds bindings: the type, the factory of its instances, kind 1 for a
     * single instance or 2 for one per request, the further types (replaced as a whole when one
     * is added) and whether the instance is made as soon as the registry is loaded.
     */
    public KeySpec primaryType;
    public SuspendFunction factory;
    public int kind;
    /**
     * Starts as the shared empty list, which cannot be added to, so a new collection is assigned
     * instead.
     */
    public java.util.Collection<KeySpec> secondaryTypes = java.util.Collections.emptyList();
    public boolean createdAtStart;

    /**
     * As the setup's component scope registers bindings: the type, what makes its instance (an
     * InstanceFactory), and the further types the setup's options add (replaced as a whole when
     * one is added); kind as above.
     */
    public KClass key;
    public Object creator;
    /**
     * BindingOptions assigns CollectionOps.plus's result here rather than adding to this list.
     */
    public Collection decorators = new ArrayList();

    /**
     * Empty binding; the fields of either registry style are set afterwards.
     */
    public Binding() {
    }

    public Binding(KeySpec primaryType, SuspendFunction factory, int kind) {
        this.primaryType = primaryType;
        this.factory = factory;
        this.kind = kind;
    }

    public Binding(KClass key, Object creator, int kind) {
        this.key = key;
        this.creator = creator;
        this.kind = kind;
    }
}
