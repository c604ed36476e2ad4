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
        MVSTk4NsvLlDzmh9Liae98sgcp.running = true;
    }

    /** Whether the animation resumes when the view is shown again. */
    public boolean msP3jGj78s;

    /** The drawable that steps the frames. */
    public final LottieDrawable MVSTk4NsvLlDzmh9Liae98sgcp = new LottieDrawable();

    /** The values set on layers, by key path; kept, there being no layers drawn here. */
    public final java.util.Map<com.airbnb.lottie.model.KeyPath, Object> layerValues = new java.util.HashMap<>();

    /** Sets property to the callback's value on the layers keyPath names. */
    public <T> void addValueCallback(com.airbnb.lottie.model.KeyPath keyPath, T property,
                                     com.airbnb.lottie.value.LottieValueCallback<T> callback) {
        layerValues.put(keyPath, callback.value);
    }

    private int animationRes;
    private int repeatCount;

    /** Sets the animation from a raw resource; here only which one is kept, frames not being read. */
    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    /** How often the animation repeats after its first run; -1 (ValueAnimator.INFINITE) for ever. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }
}
