package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * A coin toss: the value is the height thrown at velocity (px/s) against gravity (px/s²), rising
 * and falling back to 0, where the fling ends. Time runs timeScale times slower, so the throw
 * follows the animator duration scale.
 */
public final class FlipFling {
    /**
     * Hears each height as the toss moves.
     */
    public interface UpdateListener {
        void onUpdate(float value);
    }

    private final float velocity;
    private final float gravity;
    /**
     * With 2, the toss takes twice as long in real time.
     */
    private final float timeScale;
    private final TimeAnimator animator = new TimeAnimator();
    private final List<UpdateListener> updateListeners = new ArrayList<>();
    private final List<Runnable> endListeners = new ArrayList<>();

    public FlipFling(float velocity, float gravity, float timeScale) {
        this.velocity = velocity;
        this.gravity = gravity;
        this.timeScale = timeScale;
    }

    public void addUpdateListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    public void addEndListener(Runnable listener) {
        endListeners.add(listener);
    }

    /** Seconds until the toss is back down; a throw downwards (or none) lands at once. */
    public float flightSeconds() {
        // 2v/g: at 1000 px/s and 4000 px/s², 0.5 s.
        return velocity > 0f && gravity > 0f ? 2f * velocity / gravity : 0f;
    }

    public void start() {
        // Reckoned once, before the first frame.
        float flight = flightSeconds();
        animator.setTimeListener((animation, totalTime, deltaTime) -> {
            // Milliseconds to seconds, slowed by timeScale: 1000 ms with timeScale 2 is 0.5 s.
            float t = totalTime / 1000f / timeScale;
            // Past the flight time the height would go below 0, so the toss lands at exactly 0.
            if (t >= flight) {
                dispatch(0f);
                animation.end();
            } else {
                // v·t − g·t²/2: at 0.25 s, 1000·0.25 − 4000·0.0625/2 = 125 px, the peak.
                dispatch(velocity * t - gravity * t * t / 2f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A copy, so an end listener may add another without breaking the loop.
                for (Runnable listener : new ArrayList<>(endListeners)) {
                    listener.run();
                }
            }
        });
        animator.start();
    }

    private void dispatch(float value) {
        for (UpdateListener listener : updateListeners) {
            listener.onUpdate(value);
        }
    }
}
