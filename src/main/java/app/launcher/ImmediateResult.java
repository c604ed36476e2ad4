package app.launcher;

/** A result known without starting the activity for it. */
public final class ImmediateResult {
    public final Object value;

    /**
     * value is kept as given, null included.
     */
    public ImmediateResult(Object value) {
        this.value = value;
    }
}
