package app.launcher;

/** A component set up on an executor it hands its deferred work to. */
public abstract class BaseInitializer {
    public final DeferredExecutor executor;

    public BaseInitializer(DeferredExecutor executor) {
        this.executor = executor;
    }
}
