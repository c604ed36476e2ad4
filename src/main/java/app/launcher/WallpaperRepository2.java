package app.launcher;

import common.ShapePart;

import dralalio.launcher.niagarald.AccountSession;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a component for its owner on first use. Kind 0: the account session, from the
 * container.
 */
public final class WallpaperRepository2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public WallpaperRepository2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // The root scope is asked on every call; nothing is cached here.
            KoinScope scope = (KoinScope) ShapePart.koinApplication.scopes.rootScope;
            return scope.get(ClassKeys.key(AccountSession.class), null, null);
        }
        // Any kind other than 0 fails, so callers must pass 0.
        throw new IllegalArgumentException("kind " + kind);
    }
}
