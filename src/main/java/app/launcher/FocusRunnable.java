package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Work posted to a focused view; the kind says what. */
public final class FocusRunnable implements Runnable {
    public final View view;
    /**
     * Only 1 is handled; any other fails when run.
     */
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Shows the soft keyboard for the view that took focus.
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(view, 0);
                return;
            default:
                // A kind with no case fails at once.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
