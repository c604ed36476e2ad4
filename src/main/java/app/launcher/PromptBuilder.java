package app.launcher;

import android.content.Context;

/** Makes a page's prompts, reading their texts in the page's context. */
public final class PromptBuilder {
    public final Context context;

    public PromptBuilder(Context context) {
        this.context = context;
    }

    /**
     * The prompt for page. Bits of defaults mark arguments left at their default; the summary is
     * the one with a default, none, which callers pass as null.
     */
    public static Prompt build(PromptBuilder builder, FilterHelper page, int messageRes, CharSequence summary, int buttonRes, int iconRes, PromptAction action, int defaults) {
        // Texts are read in the builder's context, so they follow its configuration and locale.
        Context context = builder.context;
        // A resource of 0 is a text left out.
        return new Prompt(page, messageRes == 0 ? null : context.getText(messageRes), summary,
                buttonRes == 0 ? null : context.getText(buttonRes), iconRes, action);
    }

    /**
     * The prompt for page with its message given as text when messageRes is 0, whose button runs
     * onClick with the prompt and its view. Bits of defaults as for build.
     */
    public static Prompt copyWith(PromptBuilder builder, FilterHelper page, int messageRes, CharSequence message, int buttonRes, int iconRes, SuspendFunction onClick, int defaults) {
        Context context = builder.context;
        // A messageRes of 0 falls back to the given message rather than to null; a buttonRes of 0
        // still means no button text.
        return new Prompt(page, messageRes == 0 ? message : context.getText(messageRes),
                buttonRes == 0 ? null : context.getText(buttonRes), iconRes, onClick);
    }

    /**
     * The prompt for page whose button runs onClick with the prompt and its view. Bits of defaults
     * as for build.
     */
    public static Prompt create(PromptBuilder builder, FilterHelper page, int messageRes, CharSequence summary, int buttonRes, int iconRes, TwoArgFunction onClick, int defaults) {
        Context context = builder.context;
        // A messageRes of 0 gives no message here, unlike copyWith, which falls back to its text.
        return new Prompt(page, messageRes == 0 ? null : context.getText(messageRes),
                buttonRes == 0 ? null : context.getText(buttonRes), iconRes, onClick);
    }
}
