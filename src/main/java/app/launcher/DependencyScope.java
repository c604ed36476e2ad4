package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** A scope of the dependency container, as code that only resolves from it sees one. */
public interface DependencyScope {
    /** The instance registered for the type; throws when there is none. */
    Object get(KClass clazz, Qualifier qualifier, Function0<ParametersHolder> parameters);

    /** The same lookup, under the name blocks resolve their dependencies by. */
    default Object resolve(KClass clazz, Qualifier qualifier, Function0<ParametersHolder> parameters) {
        // Delegates, so an implementation overrides get alone and both names always agree.
        return get(clazz, qualifier, parameters);
    }
}
