package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A scope of the dependency container: resolves the instance registered for a type.
 */
public class KoinScope implements DependencyScope, Injector {
    public final Scope scope;

    public KoinScope(Scope scope) {
        this.scope = scope;
    }

    // Throws Koin's NoDefinitionFoundException when nothing is registered for the type.
    @Override
    public final Object get(KClass clazz, Qualifier qualifier, Function0<ParametersHolder> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }

    @Override
    public Object getService(KClass type, Object qualifier, Function0 parameters) {
        // qualifier must be a Koin Qualifier or null, or this cast throws ClassCastException;
        // parameters must yield a ParametersHolder.
        return get(type, (Qualifier) qualifier, (Function0<ParametersHolder>) parameters);
    }
}
