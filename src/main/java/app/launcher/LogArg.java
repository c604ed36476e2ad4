package app.launcher;

/** One named value written to a text log. */
public final class LogArg {
    public final String name;
    public final Object value;

    public LogArg(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
