package app.launcher;

import android.animation.ValueAnimator;

/** A value animator whose end listeners are told the direction it ran in. */
public class CustomAnimator extends ValueAnimator {
}
