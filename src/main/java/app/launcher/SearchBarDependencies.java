package app.launcher;

/**
 * What the home activity's search bar needs from the container. The apps model and the input
 * state, whose types are not written yet, are held untyped.
 */
public final class SearchBarDependencies {
    /** The dialog shown over the home screen, or null when none is. */
    public final ObservableValue dialogState;
    public final FabModel fabModel;
    public final LayoutMetrics layoutMetrics;
    public final HomeModel homeState;
    public final Object appsModel;
    public final Object inputState;

    /**
     * Field for field what SearchBarController takes after the activity, the list and the search
     * state, in the same order.
     */
    public SearchBarDependencies(ObservableValue dialogState, FabModel fabModel,
            LayoutMetrics layoutMetrics, HomeModel homeState, Object appsModel, Object inputState) {
        this.dialogState = dialogState;
        this.fabModel = fabModel;
        this.layoutMetrics = layoutMetrics;
        this.homeState = homeState;
        this.appsModel = appsModel;
        this.inputState = inputState;
    }
}
