package app.launcher;

import android.animation.TimeAnimator;
import android.util.Property;
import android.view.View;

/**
 * Springs one property of a view toward a target, frame by frame, under the physics of its
 * AnimatorSettings. A new target while it runs keeps the current value and motion, so the spring
 * turns toward it without a jump.
 */
public final class ScaleAnimator implements TimeAnimator.TimeListener {
    // The view's y: AnimatedPanelController slides its panel up and down with it.
    public static final Property<View, Float> SCALE_PROPERTY = View.Y;
    public static final Property<View, Float> SCALE_X = View.SCALE_X;
    public static final Property<View, Float> SCALE_Y = View.SCALE_Y;
    // A press squeezes a button's width (down) and height (up) back to 1; a skip pushes it sideways.
    public static final Property<View, Float> SCALE_DOWN = View.SCALE_X;
    public static final Property<View, Float> SCALE_UP = View.SCALE_Y;
    public static final Property<View, Float> SKIP_ANIM = View.TRANSLATION_X;

    // At rest once this close to the target (pixels) and this slow (pixels per second).
    static final float REST_DISTANCE = 0.5f;
    static final float REST_SPEED = 10f;
    // Frames are split into steps this long (ms), which keeps stiff springs stable.
    static final long MAX_STEP_MS = 4;
    // A scale rests at these, as a pixel distance of 0.5 would end a spring from 0.7 to 1 at once.
    static final float SCALE_REST_DISTANCE = 0.002f;
    static final float SCALE_REST_SPEED = 0.04f;

    public final View view;
    public final Property<View, Float> property;
    public AnimatorSettings springSettings;
    // The speed (units per second) the spring starts with at the next setTarget, a fling's for
    // example; 0 starts from standing, or keeps a running spring's speed.
    public float scaleValue;
    // The property never goes below this; at this floor the spring stops moving down.
    public float minValue = -Float.MAX_VALUE;

    // For animate(): the settings it runs under and the value it starts from.
    public AnimatorSettings settings;
    public float target;

    private final TimeAnimator frames = new TimeAnimator();
    private float value;
    private float velocity;

    private final float restDistance;
    private final float restSpeed;

    public ScaleAnimator(View view, Property<View, Float> property) {
        this.view = view;
        this.property = property;
        boolean scale = property == View.SCALE_X || property == View.SCALE_Y;
        this.restDistance = scale ? SCALE_REST_DISTANCE : REST_DISTANCE;
        this.restSpeed = scale ? SCALE_REST_SPEED : REST_SPEED;
        frames.setTimeListener(this);
    }

    public void setTarget(float target) {
        springSettings.finalPosition = target;
        // A running spring keeps its motion unless a speed is given.
        if (scaleValue != 0 || !frames.isStarted()) velocity = scaleValue;
        if (!frames.isStarted()) {
            value = property.get(view);
            frames.start();
        }
    }

    /** Jumps to target, then springs to end under settings. */
    public void animate(float end) {
        springSettings = settings;
        // A running spring stops where it is; ending one never started would run a frame.
        if (frames.isStarted()) frames.cancel();
        property.set(view, target);
        scaleValue = 0;
        setTarget(end);
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        AnimatorSettings spring = springSettings;
        float target = spring.finalPosition;
        float stiffness = spring.stiffness;
        // Mass 1: a damping ratio of 1 is critical damping, 2 * sqrt(stiffness).
        float damping = 2 * spring.dampingRatio * (float) Math.sqrt(stiffness);
        for (long left = deltaTime; left > 0; left -= MAX_STEP_MS) {
            float step = Math.min(left, MAX_STEP_MS) / 1000f;
            velocity += (-stiffness * (value - target) - damping * velocity) * step;
            value += velocity * step;
            if (value < minValue) {
                value = minValue;
                velocity = 0;
            }
        }
        // A target under the floor rests at the floor.
        float rest = Math.max(target, minValue);
        boolean atRest = Math.abs(value - rest) < restDistance && Math.abs(velocity) < restSpeed;
        if (atRest) {
            value = rest;
            velocity = 0;
        }
        property.set(view, value);
        if (atRest) {
            frames.end();
        }
    }
}
