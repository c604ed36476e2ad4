package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * An update of the home screen's dialog state, picked by kind. Kind 18 asks for the recent-apps
 * gesture prompt: the update itself becomes the request, carrying the handler that the prompt
 * clears the check on; a dialog already showing is kept.
 */
public final class HomePressUpdate implements Function1<Object, Object> {
    public final int kind;
    public final HomePressHandler handler;

    public HomePressUpdate(int kind, HomePressHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object current) {
        // Any kind other than 18 throws.
        switch (kind) {
            case 18:
                // Only an empty state (null) takes the request.
                return current != null ? current : this;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
