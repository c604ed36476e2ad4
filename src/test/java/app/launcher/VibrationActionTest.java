/*
 * Builds VibrationAction through each of its three constructor forms and checks what each invoke
 * produces. A mode 0 action plays a predefined effect id on the Robolectric Vibrator shadow. The
 * two-argument form plays a composed primitive. Any other mode writes a scale into an ItemState
 * from a Holder whose size lookup is stubbed.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VibrationActionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Vibrator vibrator = context.getSystemService(Vibrator.class);

    @Test
    public void modeZeroPlaysThePredefinedEffect() {
        new VibrationAction(vibrator, VibrationEffect.EFFECT_CLICK, 0).invoke(null, null);
        assertEquals(VibrationEffect.EFFECT_CLICK, shadowOf(vibrator).getEffectId());
    }

    @Test
    public void modeOnePlaysTheAmplitudeAsAComposedPrimitive() {
        // The shadow records composed effects as primitive segments, and the first segment's id
        // must be the primitive passed in.
        new VibrationAction(VibrationEffect.Composition.PRIMITIVE_TICK, vibrator).invoke(null, null);
        assertEquals(VibrationEffect.Composition.PRIMITIVE_TICK,
                shadowOf(vibrator).getPrimitiveSegmentsInPrimitiveEffects().get(0).id);
    }

    /**
     * The xxhdpi qualifier gives a display density of 3, which is the divisor in the expected
     * scale.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void anyOtherModeScalesTheItemByItsShareOverDensity() {
        // 50 percent of a 120 px wide cell is 60 px, 20 at density 3.
        WidgetRetryCall sizer = item -> new SizeInfo(
                new SizeSpec(120f, TypedValue.COMPLEX_UNIT_PX, null), null);
        ItemState state = new ItemState("test.app", null);
        // 50 is the share and 2 a mode other than 0 or 1. The state goes in as invoke's second
        // argument, and null is passed as the first.
        new VibrationAction(new Holder(context, sizer), 50, 2).invoke(null, state);
        assertEquals(20f, state.scale, 0.001f);
    }
}
