package app.launcher;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** The gesture handler: confirms a recognised gesture with a haptic tick. */
public class DefaultGestureHandler implements GestureHandler {
    public void performFeedback(View view) {
        // GESTURE_START needs API 30; the view may skip feedback when haptics are off.
        view.performHapticFeedback(HapticFeedbackConstants.GESTURE_START);
    }
}
