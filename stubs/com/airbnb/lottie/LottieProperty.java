// Stand-in for Lottie's LottieProperty: the animation properties a value callback can set.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public interface LottieProperty {
    /** The colour filter of a layer's drawing. */
    ColorFilter COLOR_FILTER = new ColorFilter();
}
