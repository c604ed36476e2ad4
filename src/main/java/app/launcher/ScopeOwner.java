package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A setting whose prompts finish their work in its scope. */
public abstract class ScopeOwner {
    /**
     * Final, so prompt results always finish in the scope the setting was built with.
     */
    public final CoroutineScope scope;

    protected ScopeOwner(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Takes the outcome of a prompt this setting showed. */
    public abstract void onPromptResult(PromptResultEvent event);
}
