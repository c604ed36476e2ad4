package app.launcher;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kotlin.jvm.functions.Function0;

/** Creates the component selected by kind from the graph's context module and thread factory. */
public final class BackgroundExecutorFactory implements Function0<Object> {
    public final ContextModule module;
    public final int kind;
    public final ExecutorProvider threads;

    public BackgroundExecutorFactory(ContextModule module, int kind, ExecutorProvider threads) {
        this.module = module;
        this.kind = kind;
        this.threads = threads;
    }

    @Override
    public Object invoke() {
        // threads is invoked on every call and each call yields a new pool. It must return a
        // ThreadFactory or the cast throws; any kind other than 11 throws.
        switch (kind) {
            case 11:
                // The executor of the app's background work: grows with the work, and lets threads
                // that stay idle end.
                return Executors.newCachedThreadPool((ThreadFactory) threads.invoke());
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
