package app.launcher;

/**
 * An element of a coroutine context, itself a context holding just this element. The second set of
 * names (findElement, foldElements, combineWith, withoutElement) is how some callers reach the same
 * operations.
 */
public interface ContextElement extends TaskContext {
    ContextKey getKey();

    /** This element when key is its key, else null. */
    default ContextElement getElement(ContextKey key) {
        // Keys are compared with equals.
        return getKey().equals(key) ? this : null;
    }

    @Override
    default ContextElement get(ContextKey key) {
        return getElement(key);
    }

    /**
     * get and findElement both go through getElement, so overriding getElement changes both.
     */
    default ContextElement findElement(ContextKey key) {
        return getElement(key);
    }

    @Override
    default Object fold(Object initial, SuspendFunction operation) {
        // A single element folds once: the operation on initial and this element.
        return operation.invoke(initial, this);
    }

    default Object foldElements(Object initial, SuspendFunction operation) {
        return fold(initial, operation);
    }

    @Override
    default TaskContext plus(TaskContext context) {
        // Shares ContextCombiner's combine, so elements and pairs merge the same way.
        return ContextCombiner.combine(this, context);
    }

    default TaskContext combineWith(TaskContext context) {
        return plus(context);
    }

    @Override
    default TaskContext minusKey(ContextKey key) {
        return TimeUtils.removeKey(this, key);
    }

    default TaskContext withoutElement(ContextKey key) {
        return minusKey(key);
    }
}
