package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

/** Text being built with links in it, and the context its icons load from. */
public final class ContextLinkBuilder {
    public final Context context;
    /**
     * The builder starts empty and is changed in place as the text is built.
     */
    public final SpannableStringBuilder text = new SpannableStringBuilder();

    public ContextLinkBuilder(Context context) {
        this.context = context;
    }
}
