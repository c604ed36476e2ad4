package app.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Makes a root-level store from the container it is requested in, by kind: 28 the default
 * preferences. Kinds 27 and 29, the profile access store and the flag set, need parts this build
 * does not register yet.
 */
public final class StorageFactory implements SuspendFunction {
    public final int kind;

    public StorageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object container, Object parameters) {
        ServiceContainer scope = (ServiceContainer) container;
        // Each kind gives a different store; only 28 builds one here.
        switch (kind) {
            case 28:
                // Resolves the Context from the requesting container and opens its default shared
                // preferences.
                return PreferenceManager.getDefaultSharedPreferences(
                        (Context) scope.resolve(ClassKeys.of(Context.class), null, null));
            case 27:
                throw new UnsupportedOperationException("the access store needs the launcher host");
            // Every other kind, 29 among them, fails when invoked.
            default:
                throw new UnsupportedOperationException("no FlagSet implementation yet");
        }
    }
}
