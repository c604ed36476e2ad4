package app.launcher;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * A composed haptic primitive (VibrationEffect.Composition.PRIMITIVE_*: 1 click, 2 thud) played
 * at a strength of 0..1, so a harder fling is felt harder.
 */
public final class HapticEffect implements Haptic {
    public final int primitive;
    public final float scale;

    public HapticEffect(int primitive, float scale) {
        this.primitive = primitive;
        this.scale = scale;
    }

    @Override
    public void perform(View view) {
        // May be null; checked below before use.
        Vibrator vibrator = view.getContext().getSystemService(Vibrator.class);
        // Composition needs Android 11; the primitive check keeps a device from being asked for
        // one it lacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && vibrator != null
                && vibrator.hasVibrator() && vibrator.areAllPrimitivesSupported(primitive)) {
            // Strength is held to 0..1: 1.3 plays at 1, -0.2 at 0.
            vibrator.vibrate(VibrationEffect.startComposition()
                    .addPrimitive(primitive, Math.max(0f, Math.min(1f, scale)))
                    .compose());
        } else {
            // Without composition support the plainest tap stands in, whatever the strength.
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
