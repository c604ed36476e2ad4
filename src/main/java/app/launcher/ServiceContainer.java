package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** The container scope a factory resolves its dependencies from. */
public final class ServiceContainer extends KoinScope implements Resolver {
    public ServiceContainer(Scope scope) {
        super(scope);
    }

    // Throws Koin's NoDefinitionFoundException when nothing is registered for the type.
    @Override
    public Object resolve(KClass clazz, Object qualifier, Object parameters) {
        // Casts to Koin's types. The qualifier and the parameters function may each be null.
        return get(clazz, (Qualifier) qualifier, (Function0<ParametersHolder>) parameters);
    }
}
