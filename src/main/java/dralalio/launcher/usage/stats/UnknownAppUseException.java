package dralalio.launcher.usage.stats;

/** Usage could not be read, e.g. because the launcher was not granted usage access. */
public final class UnknownAppUseException extends RuntimeException {
    public UnknownAppUseException(Throwable cause) {
        // The message comes from the cause, as Throwable(cause) sets it.
        super(cause);
    }
}
