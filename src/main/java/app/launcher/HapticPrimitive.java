package app.launcher;

import android.view.View;

/** A view's own haptic feedback, by its HapticFeedbackConstants number (16 is CONFIRM). */
public final class HapticPrimitive implements Haptic {
    public final int feedback;

    public HapticPrimitive(int feedback) {
        this.feedback = feedback;
    }

    @Override
    public void perform(View view) {
        // The result, whether feedback played, is dropped.
        view.performHapticFeedback(feedback);
    }
}
