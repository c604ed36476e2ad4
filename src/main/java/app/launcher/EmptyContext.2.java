package app.launcher;

/**
 * A singleton that acts as its own key. findElement returns it only for that key and null for any
 * other.
 */
public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext instance = new EmptyContext();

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
}
