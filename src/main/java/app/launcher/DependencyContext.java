package app.launcher;

import common.KoinRegistry;
import common.ShapePart;

/** The running dependency container's scopes, for code that holds no context to reach them. */
public final class DependencyContext {
    public final KoinRegistry.Scopes registry;

    public DependencyContext(KoinRegistry.Scopes registry) {
        this.registry = registry;
    }

    /** Throws while no container runs: the first activity starts it, before any view is made. */
    public static DependencyContext current() {
        // Read on each call, so a container started later is found.
        KoinRegistry running = ShapePart.koinApplication;
        if (running == null) throw new IllegalStateException("the dependency container is not started");
        // Each call wraps the scopes in a new object.
        return new DependencyContext(running.scopes);
    }
}
