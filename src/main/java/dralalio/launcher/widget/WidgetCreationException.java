package dralalio.launcher.widget;

/** A widget's view could not be made, e.g. its id is bound to no provider. */
public final class WidgetCreationException extends RuntimeException {
    public WidgetCreationException(String message) {
        // Unchecked and message only; no cause is kept.
        super(message);
    }
}
