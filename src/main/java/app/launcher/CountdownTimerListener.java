/*
 * Animator listener that fades a TextView in as the animation runs, shows elapsed time as hours
 * and minutes, and toggles the view at steps tracked through a shared FloatValue threshold and
 * MutableCounter.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

public final class CountdownTimerListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatValue progress;
    public final TextView view;
    public final DialogHost host;
    public final MutableCounter counter;
    public final long durationMillis;

    public CountdownTimerListener(TextView view, FloatValue progress, DialogHost host, MutableCounter counter, long durationMillis) {
        this.view = view;
        this.progress = progress;
        this.host = host;
        this.counter = counter;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float fraction = it.getAnimatedFraction();
        view.setAlpha(fraction);
        FloatValue progress2 = this.progress;
        // When the fraction reaches the threshold, the host's ViewToggler toggles the view and the
        // next threshold becomes count times 0.02, so when count goes from 0 to 1 the next step
        // fires at fraction 0.02.
        if (fraction >= progress2.value) {
            ViewToggler toggler = (ViewToggler) this.host.viewToggler;
            toggler.toggle(view);
            int count = counter.count;
            count += 1;
            counter.count = count;
            progress2.value = ((float) count) * 0.02F;
        }
        // Elapsed time comes from the fraction: a 7,200,000 ms duration at fraction 0.5 gives
        // 3,600,000 ms, so hours is 1, minutes is 0 and the text is 1:00.
        long time = (long) (((float) durationMillis) * fraction);
        long minutes = (time / 60000L) % 60L;
        long hours = time / 3600000L;
        Locale locale = Locale.getDefault();
        String format = "%d:%02d";
        Object[] args = new Object[]{hours, minutes};
        String formatted = String.format(locale, format, Arrays.copyOf(args, args.length));
        view.setText(formatted);
    }
}
