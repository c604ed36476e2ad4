package app.launcher;

import kotlin.jvm.functions.Function0;

/** Creates the component selected by kind from the graph's context module. */
public final class ApplicationFactory implements Function0<Object> {
    public final int kind;
    public final ContextModule module;

    public ApplicationFactory(int kind, ContextModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // The only kind this factory makes.
            case 12:
                // The application's context, which outlives any screen the graph was built from.
                return module.context.getApplicationContext();
            default:
                // Any other kind throws, so a new kind needs its own case.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
