package app.launcher;

/**
 * An onboarding prompt: its message, its button, its icon and what the button does, on a page.
 * Over the home screen it is a dialog whose button runs onClick with the prompt and the screen's
 * view.
 */
public final class Prompt implements DialogRequest {
    public final FilterHelper page;
    public final CharSequence message;
    public final CharSequence summary;
    public final CharSequence button;
    public final int iconRes;
    public final PromptAction action;
    /** What the button runs when it is not a manager's action: a function of the prompt and its view. */
    public final Object onClick;

    public Prompt(FilterHelper page, CharSequence message, CharSequence summary, CharSequence button, int iconRes, PromptAction action) {
        this.page = page;
        this.message = message;
        this.summary = summary;
        this.button = button;
        this.iconRes = iconRes;
        this.action = action;
        // This form runs action, so onClick is always null here.
        this.onClick = null;
    }

    public Prompt(FilterHelper page, CharSequence message, CharSequence button, int iconRes, Object onClick) {
        this.page = page;
        this.message = message;
        this.summary = null;
        this.button = button;
        this.iconRes = iconRes;
        // This form runs onClick; action is null, so click never reaches the survey or hide-apps
        // branches.
        this.action = null;
        this.onClick = onClick;
    }

    @Override
    public DialogHost toDialog(android.content.Context context) {
        DialogHost host = new DialogHost(context);
        host.title = message;
        host.message = summary;
        host.iconRes = iconRes;
        host.primaryButtonText = button;
        // The positive button ignores the dialog and continuation and calls click with the view
        // alone.
        host.positiveAction = (TriFunction) (dialog, view, continuation) -> click((android.view.View) view);
        host.cancelable = true;
        return host;
    }

    /**
     * Runs what the button does: onClick as a function of the prompt and the view, or a survey
     * tip's action; the hide-apps step's opens the hide-apps selection, and the other onboarding
     * steps' actions only close the prompt.
     */
    @SuppressWarnings("unchecked")
    public Object click(android.view.View view) {
        // onClick is checked before action; the constructors set one of them and leave the other
        // null.
        if (onClick instanceof SuspendFunction) {
            return ((SuspendFunction) onClick).invoke(this, view);
        } else if (onClick instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) onClick).invoke(this, view);
        } else if (action instanceof SurveyTipAction) {
            ((SurveyTipAction) action).run();
        } else if (action != null && action.kind == 0) {
            // The hide-apps step's button: the apps to hide are picked on the hide-apps selection.
            HideAppsSelection.open(view);
        }
        // The action branches, and a prompt with neither onClick nor action, return null.
        return null;
    }
}
