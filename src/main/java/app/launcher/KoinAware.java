package app.launcher;

/** Reaches the app's container. */
public interface KoinAware {
    /**
     * The container, whose scope field is the root scope.
     */
    KoinInstance getKoin();
}
