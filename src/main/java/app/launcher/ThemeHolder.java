package app.launcher;

/** Holds the presenter told of theme updates. */
public final class ThemeHolder {
    /**
     * Typed as Object, though only a ThemePresenter is accepted here.
     */
    public final Object listener;

    public ThemeHolder(ThemePresenter listener) {
        this.listener = listener;
    }
}
