package app.launcher;

import kotlin.reflect.KClass;

/** A type as the root registry keys its bindings by. */
public final class KeySpec {
    public final KClass<?> type;

    public KeySpec(KClass<?> type) {
        this.type = type;
    }

    /**
     * Two specs are equal exactly when their types are, and hashCode follows the type, so specs
     * work as map keys.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof KeySpec && ((KeySpec) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
