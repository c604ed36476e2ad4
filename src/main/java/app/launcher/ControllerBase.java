package app.launcher;

/** A controller of the views with the given ids, told when it is bound, updated and destroyed. */
public abstract class ControllerBase {
    public final int[] viewIds;
    public final boolean restoreState;

    public ControllerBase(int[] viewIds, boolean restoreState) {
        // The ids array is kept, not copied, so later changes by the caller show here.
        this.viewIds = viewIds;
        this.restoreState = restoreState;
    }

    public abstract void onBind();

    public abstract void onUpdate();

    public abstract void onDestroy();
}
