package app.launcher;

/**
 * A screen controller that owns a list adapter's state: it applies the view model's default value
 * once instead of claiming the view model (ScreenController.syncState).
 */
public abstract class AdapterState extends ScreenController {
    /** Whether the most-used list's tutorial is shown; dismissing it clears this and its setting. */
    public boolean tutorialShown;

    public AdapterState(AppComponents app, ScreenState state, int[] viewIds, int updateFilterFlag) {
        super(app, state, viewIds, updateFilterFlag);
    }
}
