package app.launcher;

/** A job's raw states: pending until it has an outcome, then its value (boxed if it looks like a state) or an ExceptionalState. */
public final class JobStates {
    /** The state of a job that has no outcome yet. */
    public static final Object PENDING = new Object() {
        @Override
        public String toString() {
            return "PENDING";
        }
    };

    private JobStates() {
    }

    // A value that would read as a state is wrapped, so a job may complete with any value.
    private static final class Box {
        final Object value;

        Box(Object value) {
            this.value = value;
        }
    }

    public static Object boxState(Object value) {
        return value == PENDING || value instanceof ExceptionalState || value instanceof Box ? new Box(value) : value;
    }

    /** The value a completed state carries. */
    public static Object unboxState(Object state) {
        return state instanceof Box ? ((Box) state).value : state;
    }
}
