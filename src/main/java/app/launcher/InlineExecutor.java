package app.launcher;

import java.util.concurrent.Executor;

/**
 * An executor chosen by kind. Kind 1 runs each task at once on the thread that hands it over.
 */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 1:
                // Runs synchronously, so an exception from the task reaches the caller.
                command.run();
                return;
            // Any other kind fails on the first task handed over.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
