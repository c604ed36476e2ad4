package app.launcher;

/** A screen part whose details its presenter shows. */
public final class DetailsOwner {
    public final ScreenController presenter;

    /**
     * Stores the presenter as given; a null one is kept.
     */
    public DetailsOwner(ScreenController presenter) {
        this.presenter = presenter;
    }
}
