package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** Plays vibration effects; a device without a vibrator ignores them. */
public abstract class VibratorHelper {
    public static void vibrate(Vibrator vibrator, VibrationEffect effect) {
        // VibrationEffect exists only from Android 8, so callers on older platforms must not reach
        // this.
        vibrator.vibrate(effect);
    }
}
