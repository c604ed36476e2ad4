package app.launcher;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/** Creates the component selected by kind from the graph's context module. */
public final class ExecutorProvider implements Function0<Object> {
    public final int kind;
    public final ContextModule module;

    public ExecutorProvider(int kind, ContextModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10: {
                // The threads of the app's background work: named after the package so they are
                // told apart in a thread dump, and daemons so they never keep the process alive.
                String prefix = module.context.getPackageName() + "-background-";
                // One counter per factory, so its threads are numbered in the order they are made:
                // "-background-1", "-background-2", and so on after the package.
                AtomicInteger count = new AtomicInteger();
                return (ThreadFactory) runnable -> {
                    Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
                    // Set before the thread is returned, so it is a daemon from its first start.
                    thread.setDaemon(true);
                    return thread;
                };
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
