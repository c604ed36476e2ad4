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
    public void playAnimation() {
        // Lottie leaves visibility alone and, while hidden, waits until the view is shown.
        setVisibility(View.VISIBLE);
        lottieDrawable.running = true;
    }

    /** Whether the animation resumes when the view is shown again. */
    public boolean msP3jGj78s;

    /** The drawable that steps the frames. */
    public final LottieDrawable lottieDrawable = new LottieDrawable();

    // Layer values, the animation file and its repeats go unread: the view shows a still drawable.
    public <T> void addValueCallback(com.airbnb.lottie.model.KeyPath keyPath, T property,
                                     com.airbnb.lottie.value.LottieValueCallback<T> callback) {
    }

    public void setAnimation(int rawRes) {
    }

    public void setRepeatCount(int count) {
    }
}
