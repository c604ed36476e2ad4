package app.launcher;

import kotlin.jvm.functions.Function0;

/** Makes the scoped providers a component holds its shared parts in. */
public final class Providers {
    private Providers() {
    }

    /** A provider whose factory runs once, when the part is first asked for. */
    public static ScopedProvider of(Function0<?> factory) {
        return new ScopedProvider(factory);
    }

    /** A provider of a part that is already made. */
    public static ScopedProvider of(Object instance) {
        // The instance is captured as is, so every ask returns that same object, null included.
        return new ScopedProvider(() -> instance);
    }
}
