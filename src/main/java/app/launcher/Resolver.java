package app.launcher;

import kotlin.reflect.KClass;

/** Resolves the components a screen asks for. */
public interface Resolver {
    /** The component registered for the type, under the qualifier, made with the parameters. */
    Object resolve(KClass type, Object qualifier, Object parameters);
}
