// Stand-in for Lottie's LottieAnimationView: an ImageView showing a still drawable, whose "play"
// shows it, since the animation file format is not read here.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the animation: here the view is shown, there being no frames to step through. */
    public void y8uCGFZTJWwoycSsf5zOTCQSa() {
        setVisibility(View.VISIBLE);
    }
}
