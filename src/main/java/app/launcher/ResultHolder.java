package app.launcher;

/** Holds one result once it is known; null until then. */
public final class ResultHolder {
    public Object value;
    /** Takes the error when producing the result fails. */
    public ErrorHandler handler;

    /**
     * Overwrites any earlier value; setting null makes the result read as not yet known again.
     */
    public void setResult(Object value) {
        this.value = value;
    }
}
