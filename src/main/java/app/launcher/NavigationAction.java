package app.launcher;

/**
 * A row of a dialog that leads somewhere else: it writes where to for the flow that showed the
 * dialog, which goes on there (kind 3 shares the backup, 4 backs up with Pro, 5 opens downloads).
 */
public final class NavigationAction implements ActionFunction {
    public final LauncherPromptState promptState;
    public final int kind;

    public NavigationAction(LauncherPromptState promptState, int kind) {
        this.promptState = promptState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // The choice is set to positive for every kind, so the flow leaves the dialog and goes on.
        promptState.choice = PromptChoice.POSITIVE;
        // The row argument is not used; kind alone says where to go.
        promptState.destination = kind;
        return UnitResult.INSTANCE;
    }
}
