package app.launcher;

/**
 * Chooses an option of the icon look: kind 2 a material shade, 3 a material thickness, 4 an
 * outline fill type, 5 an outline thickness. The choice is kept in the sheet's shared state; the
 * opener puts the current look there, else the change starts from the default look.
 */
public final class OptionSelectAction implements ActionFunction {
    public final LauncherContext launcher;
    public final ChoiceHolder state;
    public final Object option;
    public final Object continuation;
    public final int kind;

    public OptionSelectAction(LauncherContext launcher, ChoiceHolder state, Object option, Object continuation, int kind) {
        this.launcher = launcher;
        this.state = state;
        this.option = option;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        SelectedOptionsHolder current = (SelectedOptionsHolder) state.holder;
        if (current == null) {
            current = kind == 2 || kind == 3 ? ShadeOptionsState.DEFAULT : OutlineOptionsState.DEFAULT;
        }
        state.holder = current.with(option);
        return UnitResult.UNIT;
    }
}
