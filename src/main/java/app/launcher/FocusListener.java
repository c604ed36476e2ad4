package app.launcher;

import android.view.View;

/** Reacts to a view's focus changes; kind says what the target is and what is done. */
public final class FocusListener implements View.OnFocusChangeListener {
    /**
     * Only 1 is handled; target must then be an AppListSource, or the cast fails.
     */
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 1:
                // The sheet's root takes focus when its fields give it up: the keyboard goes too.
                if (hasFocus) {
                    ((AppListSource) target).activity.getInputMethodManager()
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            default:
                // A kind with no case fails at once.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
