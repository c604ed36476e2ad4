/*
 * Runs a dialog button's action, picked by kind. Only kind 13 is written: it reloads the weather
 * through the owner, a WeatherController, and returns Unit.
 */
package app.launcher;

/** A dialog button's action, by kind: 13 confirms the fixed weather location and loads its weather. */
public final class ChoiceLambdaAction implements ActionFunction {
    public final Object owner;
    public final Object value;
    public final Object continuation;
    public final int kind;

    public ChoiceLambdaAction(Object owner, Object value, Object continuation, int kind) {
        this.owner = owner;
        this.value = value;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button) {
        switch (kind) {
            case 13:
                ((WeatherController) owner).refresh();
                return UnitResult.INSTANCE;
            // Any other kind has no action, so the call fails instead of doing nothing.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
