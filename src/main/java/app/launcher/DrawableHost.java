package app.launcher;

/** An icon pack the launcher draws itself, with the default mapping instead of an appfilter. */
public interface DrawableHost {
    /** The look the pack's icons are drawn in; the outline look until the pack holds another. */
    default SelectedOptionsHolder getLoaderConfig() {
        // Every pack that holds no other look gets this same value.
        return OutlineOptionsState.DEFAULT;
    }
}
