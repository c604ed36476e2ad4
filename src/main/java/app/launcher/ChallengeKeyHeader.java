package app.launcher;

import common.KoinRegistry;
import common.ShapePart;

/** Reaches the app's container from parts made without a context. */
public final class ChallengeKeyHeader {
    private ChallengeKeyHeader() {
    }

    /** The started container; it is started with the application, so a missing one is a fault. */
    public static KoinInstance koin() {
        // Read on each call, so a container started after class loading is still found.
        KoinRegistry registry = ShapePart.koinApplication;
        if (registry == null) {
            throw new IllegalStateException("the container is not started");
        }
        // A new wrapper around the root scope on every call.
        return new KoinInstance((KoinScope) registry.scopes.rootScope);
    }
}
