package app.launcher;

/** An item a host steps through, by its id. */
public final class StepItem {
    /**
     * The id alone identifies the item to its host.
     */
    public final String id;

    public StepItem(String id) {
        this.id = id;
    }
}
