/*
 * A Future that also accepts a runnable paired with an executor.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
