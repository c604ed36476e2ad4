/*
 * Binds a fixed Integer to a ThreadLocal while a task context is active. swapValue installs the
 * value and returns the thread's previous one, and setValue writes a given value back, so calls
 * come in pairs to restore the thread's state. Lookup and removal match only this element's own
 * key.
 */
package app.launcher;

// Context element that puts a fixed value into a ThreadLocal while active.
public final class ThreadLocalContextElement
        implements ContextElement {

    public final Integer value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalContextKey threadLocalKey;

    /**
     * Puts back a value such as the one swapValue returned.
     */
    public final void setValue(Object value) {
        threadLocal.set(value);
    }

    public ThreadLocalContextElement(Integer value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key wraps the same ThreadLocal, so key checks below identify this element by that
        // ThreadLocal.
        threadLocalKey = new ThreadLocalContextKey(threadLocal);
    }

    @Override
    public final Object fold(Object initial, SuspendFunction operation) {
        // A single element folds by applying operation once, with this as the element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement getElement(ContextKey key) {
        return threadLocalKey.equals(key) ? this : null;
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return ContextOps.plusImpl(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return threadLocalKey;
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves this element as it
        // is.
        return threadLocalKey.equals(key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
    }

    // Installs this element's value and returns the previous one.
    public final Object swapValue(TaskContext context) {
        ThreadLocal threadLocal = this.threadLocal;
        Object result = threadLocal.get();
        threadLocal.set(this.value);
        return result;
    }
}
