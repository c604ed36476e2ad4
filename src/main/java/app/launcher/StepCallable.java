package app.launcher;

/** A step run later, on the thread its host chooses. */
public interface StepCallable {
    /**
     * Returns the step's result; the host decides which thread calls it.
     */
    Object call();
}
