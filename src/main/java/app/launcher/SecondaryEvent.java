package app.launcher;

/** An event from the secondary source, carrying its value. */
public final class SecondaryEvent implements DispatchEvent {
    public final Object value;

    /**
     * value may be any object, null included; it is not checked here.
     */
    public SecondaryEvent(Object value) {
        this.value = value;
    }
}
