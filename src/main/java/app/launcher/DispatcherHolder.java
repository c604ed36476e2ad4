package app.launcher;

/** Holds the dispatcher that a table's writes are posted to. */
public final class DispatcherHolder {
    /**
     * Always a Dispatcher, since the constructor takes only that; cast it before posting.
     */
    public final Object argument;

    public DispatcherHolder(Dispatcher argument) {
        this.argument = argument;
    }
}
