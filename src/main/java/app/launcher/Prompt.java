package app.launcher;

/** An onboarding prompt: its message, its button, its icon and what the button does, on a page. */
public final class Prompt {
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
        this.onClick = null;
    }

    public Prompt(FilterHelper page, CharSequence message, CharSequence button, int iconRes, Object onClick) {
        this.page = page;
        this.message = message;
        this.summary = null;
        this.button = button;
        this.iconRes = iconRes;
        this.action = null;
        this.onClick = onClick;
    }
}
