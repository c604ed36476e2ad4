package app.launcher;

/** A Continue button: kind 3 ends the material icon step, kind 4 the outline icon step. */
public final class ContinueAction implements ButtonAction {
    public final NavigationCallback navigator;
    public final Object continuation;
    public final int kind;

    public ContinueAction(NavigationCallback navigator, Object continuation, int kind) {
        this.navigator = navigator;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // The view is ignored; kind alone tells the navigator which step ends.
        navigator.onContinue(kind);
        return UnitResult.UNIT;
    }
}
