package app.launcher;

/**
 * A suspending block that can be started: create binds a fresh copy of it to the frame that
 * receives its result; invoke starts that copy with a receiver.
 */
public interface SuspendInvocable {
    /**
     * Each start gets its own copy, so two starts share no frame state.
     */
    IconContinuation create(IconContinuation completion, Object value);

    Object invoke(Object receiver, Object completion);
}
