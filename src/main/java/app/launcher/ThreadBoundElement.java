package app.launcher;

/** A context element that sets thread state while a coroutine runs on the thread. */
public interface ThreadBoundElement extends ContextElement {
    /** Sets this element's state on the current thread and returns the state it replaced. */
    Object enter(Object context);
}
