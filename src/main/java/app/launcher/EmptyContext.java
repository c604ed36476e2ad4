package app.launcher;

import java.io.Serializable;

public final class EmptyContext implements TaskContext, Serializable {
    public static final EmptyContext INSTANCE;

    static {
        EmptyContext emptyContext = new EmptyContext();
        INSTANCE = emptyContext;
    }

    @Override
    public final Object fold(Object initial, SuspendFunction operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
