package app.launcher;

import kotlin.jvm.functions.Function0;

/** Makes LazySingleton's value: a marker object whose only property is its identity. */
public final class SingletonInitializer implements Function0<Object> {
    @Override
    public Object invoke() {
        // Each call gives a new anonymous object, equal only to itself.
        return new Marker3() {
        };
    }
}
