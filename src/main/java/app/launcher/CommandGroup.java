package app.launcher;

/** A titled group of commands; defaults tells which of the other values were left unset. */
public final class CommandGroup {
    public final int icon;
    public final String title;
    public final long id;
    public final int order;
    /**
     * A bit mask: a set bit marks a value the caller left unset.
     */
    public final int defaults;

    public CommandGroup(int icon, String title, long id, int order, int defaults) {
        this.icon = icon;
        this.title = title;
        this.id = id;
        this.order = order;
        this.defaults = defaults;
    }
}
