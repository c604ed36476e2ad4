package app.launcher;

import android.view.View;

/** A dialog button's action, picked by kind: 3 opens the help page on the icon voting. */
public final class DialogAction implements ActionFunction {
    static final String VOTING_HELP_PAGE = "https://help.app.example/article/anycons-voting";

    public final int kind;

    /** defaults and marker come from optional arguments; none is used by the kinds here. */
    public DialogAction(int kind, int defaults, Object marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button) {
        // Any kind other than 3 throws, so only kind 3 may be built.
        switch (kind) {
            case 3:
                ObjectsUtil.openUrl(((View) button).getContext(), VOTING_HELP_PAGE);
                // Returns the shared unit result, because the function must return a value.
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
