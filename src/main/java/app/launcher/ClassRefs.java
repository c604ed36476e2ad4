package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, as a binding's further types list it. */
public final class ClassRefs {
    private ClassRefs() {
    }

    /**
     * Same mapping as ClassKeys.key; equal classes give equal keys.
     */
    public static KClass of(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
