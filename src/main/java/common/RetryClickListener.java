/*
 * Handles a click on the access screen's retry button. It looks up the activity's account session
 * through its lazy holder and calls one of two session methods, picked by mode.
 */
package common;

import android.view.View;

import app.launcher.LazyHolder;

import dralalio.launcher.niagarald.AccountSession;
import dralalio.launcher.ui.AccessDeniedActivity;

/**
 * The access screen's retry button: mode 0 signs in, mode 1 asks again for access.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final AccessDeniedActivity activity;
    public final int mode;

    public RetryClickListener(AccessDeniedActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The session is resolved on each click, not at construction; the cast expects
        // accountSession to be a LazyHolder whose value is an AccountSession, and throws
        // ClassCastException otherwise.
        AccountSession session = (AccountSession) ((LazyHolder) activity.accountSession).getValue();
        // Every mode other than 0 takes the refresh branch, not only mode 1.
        if (mode == 0) {
            session.signIn();
        } else {
            session.refreshAccess();
        }
    }
}
