package app.launcher;

/** Where a details screen reads the items it lists from: the launcher's model. */
public final class DetailsDataSource {
    public final LauncherModel model;

    /**
     * Keeps the model as given; a null one is stored too.
     */
    public DetailsDataSource(LauncherModel model) {
        this.model = model;
    }
}
