package app.launcher;

/** One named value written to a text log. */
public final class LogArg {
    public final String name;
    public final Object value;
    /** For a logged piece of work: what it needs to run; null for a plain value. */
    public final Info info;

    public LogArg(String name, Object value, Info info) {
        this.name = name;
        this.value = value;
        this.info = info;
    }

    /** The network a piece of work needs, numbered 1 (none) to 6 as WorkConstraints numbers it. */
    public static final class Info {
        public final int state;

        public Info(int state) {
            // state is stored unchecked; values outside 1 to 6 are not rejected here.
            this.state = state;
        }
    }
}
