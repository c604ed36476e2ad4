package app.launcher;

/** A job's raw states: pending until it has an outcome, then its value or an ExceptionalState. */
public final class JobStates {
    /** The state of a job that has no outcome yet. */
    public static final Object PENDING = new Object() {
        @Override
        public String toString() {
            // Printed by name; a bare Object would print only its hash.
            return "PENDING";
        }
    };

    private JobStates() {
    }

    /** The value a completed state carries: the state itself, as jobs keep their value unwrapped. */
    public static Object unboxState(Object state) {
        return state;
    }
}
