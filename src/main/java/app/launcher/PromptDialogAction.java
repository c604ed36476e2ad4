package app.launcher;

/** An action on a prompt sheet; kind 23 opens the terms of the invite programme from it. */
public final class PromptDialogAction implements ActionFunction {
    public static final String TERMS_URL = "https://help.launcher.example/article/invite-terms";

    /**
     * Any kind but 23 throws when invoked, not when built.
     */
    public final int kind;
    public final PromptDialogBuilder prompt;

    public PromptDialogAction(int kind, PromptDialogBuilder prompt) {
        this.kind = kind;
        this.prompt = prompt;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 23:
                // Opens the fixed terms page in the sheet's context; the view argument is not
                // used.
                CommonUtils.openLink(prompt.context, TERMS_URL);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
