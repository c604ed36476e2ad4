package app.launcher;

/** A source that takes one app: its selection screen picks a single app, in no order. */
public class AppSelectionFragmentSource extends BadgeResult {
    public AppSelectionFragmentSource(int type, int viewType) {
        // type and viewType go to BadgeResult unchanged.
        super(type, viewType);
    }
}
