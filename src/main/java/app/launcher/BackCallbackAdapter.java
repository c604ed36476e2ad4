/*
 * Forwards the platform's predictive-back callbacks to four handlers supplied at construction.
 * Start and progress events are wrapped in a BackEventWrapper and passed to an ActionFunction,
 * while invoke and cancel run an Invokable with no argument. The adapter keeps no state, so the
 * order of the calls is whatever the platform delivers.
 */
package app.launcher;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final ActionFunction startedHandler;
    public final ActionFunction progressHandler;
    public final Invokable invokeAction;
    public final Invokable cancelAction;
    public BackCallbackAdapter(
            ActionFunction startedHandler,
            ActionFunction progressHandler,
            Invokable invokeAction,
            Invokable cancelAction) {
        this.startedHandler = startedHandler;
        this.progressHandler = progressHandler;
        this.invokeAction = invokeAction;
        this.cancelAction = cancelAction;
    }
    @Override
    public void onBackCancelled() {
        this.cancelAction.run();
    }
    @Override
    public void onBackInvoked() {
        this.invokeAction.run();
    }
    @Override
    public void onBackProgressed(BackEvent backEvent) {
        // A new wrapper is built for each event, so the handler gets a fresh object on every
        // progress update.
        this.progressHandler.invoke(new BackEventWrapper(backEvent));
    }
    @Override
    public void onBackStarted(BackEvent backEvent) {
        this.startedHandler.invoke(new BackEventWrapper(backEvent));
    }
}
