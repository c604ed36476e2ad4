package app.launcher;

/**
 * One choice in the dialog that confirms a vote for an app: kind 0 keeps the app's own icon,
 * kind 1 asks for the pack's icon. The choice is kept by the source until it is confirmed.
 */
public final class VoteOptionAction implements ActionFunction {
    public final DrawableSource source;
    public final AppItemInfo app;
    public final Object continuation;
    public final int kind;

    public VoteOptionAction(DrawableSource source, AppItemInfo app, Object continuation, int kind) {
        this.source = source;
        this.app = app;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // Only the package name is passed, so all of an app's components share one choice. Any
        // kind other than 1 keeps the app's own icon.
        source.choose(app.component.getPackageName(), kind == 1);
        return UnitResult.INSTANCE;
    }
}
