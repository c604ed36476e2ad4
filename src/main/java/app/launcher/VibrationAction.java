/*
 * Runs one of three actions, chosen by mode, when invoked with two arguments. Modes 0 and 1
 * vibrate the Vibrator held in target with a predefined effect or with a one-primitive composition
 * built from amplitude. Any other mode sets the given ItemState's scale from amplitude and the
 * holder's resolved value, divided by display density. Each path returns UnitResult.INSTANCE.
 */
package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

public final class VibrationAction implements SuspendFunction {
    public final int amplitude;
    public final Object target;
    public final int mode;

    public VibrationAction(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.amplitude = i;
    }

    /**
     * This constructor fixes mode 1, the composition path.
     */
    public VibrationAction(int i, Vibrator vibrator) {
        this.mode = 1;
        this.amplitude = i;
        this.target = vibrator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VibrationEffect createPredefinedVibration;
        switch (this.mode) {
            case 0:
                // The arguments are unused here, but the casts still throw ClassCastException on
                // arguments of the wrong type.
                PromptResultEvent promptResultEvent = (PromptResultEvent) obj;
                View view = (View) obj2;
                createPredefinedVibration = SystemApiHelper.createPredefinedVibration(this.amplitude);
                VibratorHelper.vibrate((Vibrator) this.target, createPredefinedVibration);
                return UnitResult.INSTANCE;
            case 1:
                PromptResultEvent promptResultEvent2 = (PromptResultEvent) obj;
                View view2 = (View) obj2;
                VibrationEffect.Composition startVibrationComposition = PlatformApiHelper.startVibrationComposition();
                PlatformApiHelper.addPrimitive(startVibrationComposition, this.amplitude);
                VibrationEffect composeVibration = PlatformApiHelper.composeVibration(startVibrationComposition);
                VibratorHelper.vibrate((Vibrator) this.target, composeVibration);
                return UnitResult.INSTANCE;
            default:
                AppItem appItem = (AppItem) obj;
                ItemState itemState = (ItemState) obj2;
                Holder holder = (Holder) this.target;
                WidgetRetryCall widgetRetryCall = (WidgetRetryCall) holder.factory;
                // The calculated value is divided by screen density; for example, a result of 30
                // at density 2.0 gives a scale of 15.
                itemState.scale = CursorQueries.asFloat(DelayCalculator.calculate(this.amplitude, widgetRetryCall.resolve(appItem).value) / holder.context.getResources().getDisplayMetrics().density);
                return UnitResult.INSTANCE;
        }
    }
}
