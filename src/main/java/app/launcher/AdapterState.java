package app.launcher;

/**
 * A screen controller that owns a list adapter's state: it applies the view model's default value
 * once instead of claiming the view model (ScreenController.syncState).
 */
public abstract class AdapterState extends ScreenController {
    public AdapterState(AppComponents app, ScreenState state, int[] viewIds, int updateFilterFlag) {
        super(app, state, viewIds, updateFilterFlag);
    }
}
