package app.launcher;

/** Commands a shell job runs, in order. */
public final class CommandSource {
    /**
     * The array is kept as passed, not copied. Its order is the order the commands run in.
     */
    public final String[] commands;

    public CommandSource(String[] commands) {
        this.commands = commands;
    }
}
