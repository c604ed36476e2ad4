package app.launcher;

import android.view.View;

/** A haptic waiting for the view it is played through (see ViewToggler.schedule). */
public final class ScheduledHaptic {
    public final long delayMillis;
    public final Haptic haptic;

    public ScheduledHaptic(long delayMillis, Haptic haptic) {
        this.delayMillis = delayMillis;
        this.haptic = haptic;
    }

    /** Plays the haptic through target on its main thread once the delay has passed. */
    public void tintTarget(View target) {
        // The delay counts from this call, not from construction, and each call plays the haptic
        // again.
        target.postDelayed(() -> haptic.perform(target), delayMillis);
    }
}
