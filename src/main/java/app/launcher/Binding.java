package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

/** A component binding: what a type resolves to. Its entries wrap it; see BindingEntry. */
public class Binding {
    /** The further types the binding is also found under; replaced as a whole when one is added. */
    public List<KClass<?>> types = new ArrayList<>();
}
