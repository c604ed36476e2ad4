package app.launcher;

import java.io.Serializable;

/**
 * The context with nothing in it. Seen as an element (the piece this class was joined from), the
 * same singleton acts as its own key: findElement returns it only for that key and null for any
 * other.
 */
public final class EmptyContext implements TaskContext, ContextElement, ContextKey, Serializable {
    public static final EmptyContext INSTANCE;

    static {
        EmptyContext emptyContext = new EmptyContext();
        INSTANCE = emptyContext;
    }

    // The element's callers name the singleton this way; one instance serves both names.
    public static final EmptyContext instance = INSTANCE;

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
    public final ContextElement findElement(ContextKey key) {
        if (ObjectsUtil.areEqual(this, key)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object foldElements(Object operation, SuspendFunction suspendFunction) {
        // The fold applies the function once, with the initial value and this element.
        return suspendFunction.invoke(operation, this);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final TaskContext combineWith(TaskContext context) {
        return ContextCombiner.combine(this, context);
    }

    @Override
    public final TaskContext withoutElement(ContextKey otherKey) {
        return TimeUtils.removeKey(this, otherKey);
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
