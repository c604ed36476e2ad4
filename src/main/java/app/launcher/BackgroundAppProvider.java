package app.launcher;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

/** Creates the component selected by kind from the graph's context module. */
public final class BackgroundAppProvider implements Function0<Object> {
    public final int kind;
    public final ContextModule module;

    public BackgroundAppProvider(int kind, ContextModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object invoke() {
        // Every call builds a new Handler; any kind other than 25 throws, naming the kind.
        switch (kind) {
            case 25:
                // The scheduler that brings results of background work back to the main thread.
                return new Handler(module.context.getMainLooper());
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
