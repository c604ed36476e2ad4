package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, the key the dependency container resolves types by. */
public final class ClassReferences {
    private ClassReferences() {
    }

    /**
     * Same mapping as ClassKeys.key, so keys from either class match.
     */
    public static KClass kotlinClassOf(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
