package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

// The Kotlin class of a Java class, the key the dependency container registers types under.
public abstract class ClassKeys {
    /**
     * Every helper here goes through this; the same Java class always gives an equal key, which
     * lookups rely on.
     */
    public static KClass key(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }

    public static KClass keyOf(Class cls) {
        return key(cls);
    }

    /** The type as the root registry keys it. */
    public static KeySpec apply(Class cls) {
        // KeySpec wraps the key in the form the root registry expects.
        return new KeySpec(key(cls));
    }

    public static KClass keyFor(Class cls) {
        return key(cls);
    }

    public static KClass of(Class cls) {
        return key(cls);
    }
}
