package app.launcher;

/**
 * A context of two or more elements: the older ones (left) and the newest element. Lookups try the
 * newest first; folds run from the oldest.
 */
public final class ContextCombiner implements TaskContext {
    public final TaskContext left;
    public final ContextElement element;

    public ContextCombiner(TaskContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    /** left with every element of right added, each replacing the one under its key. */
    public static TaskContext combine(TaskContext left, TaskContext right) {
        // Adding the empty context changes nothing.
        if (right == EmptyContext.INSTANCE) {
            return left;
        }
        if (right instanceof ContextCombiner) {
            ContextCombiner pair = (ContextCombiner) right;
            // Recurses into right's older part first, so right's newest element is added last and
            // wins its key.
            return add(combine(left, pair.left), pair.element);
        }
        return add(left, (ContextElement) right);
    }

    private static TaskContext add(TaskContext context, ContextElement element) {
        TaskContext rest = context.minusKey(element.getKey());
        // A lone element is its own context, so a pair with an empty left is never built.
        return rest == EmptyContext.INSTANCE ? element : new ContextCombiner(rest, element);
    }

    @Override
    public Object fold(Object initial, SuspendFunction operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        // add removes a key before adding it, so a key appears once in the chain and dropping the
        // newest match leaves left intact.
        if (element.get(key) != null) {
            return left;
        }
        TaskContext rest = left.minusKey(key);
        // An unchanged left returns this same object, so callers can tell by identity that nothing
        // was removed.
        if (rest == left) {
            return this;
        }
        return rest == EmptyContext.INSTANCE ? element : new ContextCombiner(rest, element);
    }

    @Override
    public TaskContext plus(TaskContext context) {
        return combine(this, context);
    }

    @Override
    public String toString() {
        return "[" + left + ", " + element + "]";
    }
}
