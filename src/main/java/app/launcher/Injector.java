package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Gives the component registered for a type; KoinScope is the running container's. */
public interface Injector {
    /**
     * Returns the component bound to type under qualifier, made with parameters.
     */
    Object getService(KClass type, Object qualifier, Function0 parameters);
}
