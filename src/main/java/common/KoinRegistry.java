package common;

import app.launcher.KoinScope;

import org.koin.core.Koin;

/**
 * The started dependency container: the Koin instance and its scopes. ShapePart.koinApplication
 * holds the one that runs.
 */
public final class KoinRegistry {
    public final Koin koin;
    public final Scopes scopes;

    public KoinRegistry(Koin koin) {
        this.koin = koin;
        // Koin's root scope is wrapped once here, so every caller resolves through the same scope
        // object.
        this.scopes = new Scopes(new KoinScope(koin.getScopeRegistry().getRootScope()));
    }

    public static final class Scopes {
        // Callers cast it to the scope type they resolve through.
        public final Object rootScope;

        public Scopes(Object rootScope) {
            this.rootScope = rootScope;
        }
    }
}
