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
        Context context = builder.context;
        // A resource of 0 is a text left out.
        return new Prompt(page, messageRes == 0 ? null : context.getText(messageRes), summary,
                buttonRes == 0 ? null : context.getText(buttonRes), iconRes, action);
    }
}
