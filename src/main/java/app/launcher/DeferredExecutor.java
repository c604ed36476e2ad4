package app.launcher;

import java.util.concurrent.Executor;

/** Runs work later, on a thread of its own choosing. */
public interface DeferredExecutor extends Executor {
}
