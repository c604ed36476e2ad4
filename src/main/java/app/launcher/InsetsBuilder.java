package app.launcher;

/** Builds a copy of some insets with other system window edges. */
public interface InsetsBuilder {
    void setSystemWindowInsets(InsetValues values);

    /**
     * Returns the insets with the edges set so far applied.
     */
    AppWindowInsets build();
}
