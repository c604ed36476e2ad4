package app.launcher;

/** An event from the primary source, carrying its value. */
public final class PrimaryEvent implements DispatchEvent {
    public final Object value;

    /**
     * value is kept as given, null included.
     */
    public PrimaryEvent(Object value) {
        this.value = value;
    }
}
