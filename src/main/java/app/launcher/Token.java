package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An object that others keep weak references to and find again by identity (kind 0, the home
 * screen's scroller), or, built with kind 1, the executor a platform call answers on.
 */
public class Token implements Executor {
    public final int kind;

    /**
     * The kind fixes the role for life: 0 is an identity token and 1 an executor.
     */
    public Token(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Every kind but 1 rejects work, not only kind 0.
        if (kind != 1) {
            // An identity token has no thread of its own to run work on.
            throw new RejectedExecutionException("token of kind " + kind + " runs no work");
        }
        // The answer runs at once on the thread that delivers it: the callback it reaches only
        // resumes a continuation, which is safe from any thread.
        command.run();
    }
}
