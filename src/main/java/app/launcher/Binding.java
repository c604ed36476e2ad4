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
     * As the setup's component scope registers bindings: the type, what makes its instance (an
     * InstanceFactory), kind 1 for a single instance or 2 for one per request, and the further
     * types the setup's options add (replaced as a whole when one is added).
     */
    public KClass key;
    public Object creator;
    public int kind;
    public Collection decorators = new ArrayList();

    public Binding() {
    }

    public Binding(KClass key, Object creator, int kind) {
        this.key = key;
        this.creator = creator;
        this.kind = kind;
    }
}
