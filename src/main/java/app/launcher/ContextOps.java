package app.launcher;

/** Context arithmetic as elements call it. */
public final class ContextOps {
    private ContextOps() {
    }

    /** element followed by context's elements; see ContextCombiner.combine. */
    public static TaskContext plusImpl(ContextElement element, TaskContext context) {
        // There is no logic here; the rules of the combination are ContextCombiner's.
        return ContextCombiner.combine(element, context);
    }
}
