package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What a prompt's button shows next: the scope the showing runs in and the step that shows it. */
public final class PromptHostHolder {
    public final CoroutineScope scope;
    /**
     * Kept with the scope it runs in, so the two are handed on together.
     */
    public final Runnable show;

    public PromptHostHolder(CoroutineScope scope, Runnable show) {
        this.scope = scope;
        this.show = show;
    }
}
