/*
 * Immutable holder that keeps an Android Context and a ScopeHandler together so both can be passed
 * as one value.
 */
package app.launcher;

import android.content.Context;

public final class ContextHandlerPair {
    public final ScopeHandler handler;
    public final Context context;

    public ContextHandlerPair(Context context, ScopeHandler handler) {
        this.context = context;
        this.handler = handler;
    }
}
