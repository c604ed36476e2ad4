/*
 * Drives a panel whose vertical centre is tracked as an integer position, with subclasses
 * supplying the clamping range, the starting position and the target position. A layout pass
 * places the panel at its starting position and plays the entrance animations. After that,
 * setPosition clamps a requested centre, updates the toggle and hands the panel's top edge to a
 * spring animator. Tapping the toggle sends the panel back to the target, while collapse plays the
 * exit animations and then posts a PanelRunnable to the listener after 250 ms.
 */
package app.launcher;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import np.NPFog;

abstract public class AnimatedPanelController
        implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {

    public final PanelListener listener;
    public final View rootView;
    public final View contentView;
    public final View indicatorView;
    public final View chevronView;
    public final View toggleView;

    /**
     * Moves the root view; minValue 0 matches animateTo, which refuses a negative top edge.
     */
    public final ScaleAnimator positionAnimator;
    /**
     * Critically damped, stiffer spring (ratio 1, stiffness 500), picked by animateTo when
     * scaleValue is 0; collapsedSpring (0.85, 200) is softer and can overshoot, and serves any
     * non-zero scaleValue.
     */
    public final AnimatorSettings expandedSpring;
    public final AnimatorSettings collapsedSpring;

    /**
     * Clamped vertical centre of the root view, in the same coordinates as getY plus half the
     * height.
     */
    public int position;
    /**
     * Last states asked of setScaled and setExpanded; each setter returns null and starts nothing
     * when asked for the state it already holds.
     */
    public boolean scaled;
    public boolean expanded;

    public AnimatedPanelController(PanelListener panelListener, View view) {
        this.listener = panelListener;
        this.rootView = view;

        this.indicatorView = view.findViewById(NPFog.d(2144409460));
        this.contentView = view.findViewById(NPFog.d(2144409545));
        this.chevronView = view.findViewById(NPFog.d(2144408784));
        this.toggleView = view.findViewById(NPFog.d(2144408787));

        AnimatorSettings expandedSettings = new AnimatorSettings(0.0f);
        expandedSettings.setDampingRatio(1.0f);
        expandedSettings.setStiffness(500f);
        this.expandedSpring = expandedSettings;
        AnimatorSettings collapsedSettings = new AnimatorSettings(0.0f);
        collapsedSettings.setDampingRatio(0.85f);
        collapsedSettings.setStiffness(200f);
        this.collapsedSpring = collapsedSettings;

        this.positionAnimator = new ScaleAnimator(
                view,
                ScaleAnimator.SCALE_PROPERTY
        );
        this.positionAnimator.minValue = 0;

        this.toggleView.setOnClickListener(this);

        // Touches anywhere on the panel go to the listener, while clicks on the toggle come to
        // onClick.
        view.setOnTouchListener(panelListener);
    }

    // Shows the toggle only while the panel is away from its target position.
    public static ViewPropertyAnimator refreshVisibility(AnimatedPanelController controller) {
        return controller.setExpanded(controller.position != controller.getTargetPosition());
    }

    public abstract int clampPosition(int position);

    public abstract int getInitialPosition();

    public abstract int getTargetPosition();

    public void collapse() {
        indicatorView.animate()
                .scaleX(0)
                .setDuration(250)
                .setInterpolator(AnimationInterpolators.COLLAPSE_INTERPOLATOR);

        setExpanded(false);

        // setScaled returns null if the content is already shrunk, so duration and interpolator
        // are set only on an animation that actually started.
        ViewPropertyAnimator collapsedAnimator = this.setScaled(false);
        if (collapsedAnimator != null) {
            collapsedAnimator
                    .setDuration(250)
                    .setInterpolator(AnimationInterpolators.COLLAPSE_INTERPOLATOR);
        }

        PanelListener panelListener = listener;
        // Runs after the 250 ms exit animations, on the listener's root view handler rather than
        // this panel's.
        panelListener.rootView.getHandler()
                .postDelayed(new PanelRunnable(17, panelListener), 250);
    }

    public final ViewPropertyAnimator setExpanded(boolean newExpanded) {
        float scale;
        int visibility;
        // Returning null lets callers such as onGlobalLayout tell that no chevron animation
        // started.
        if (expanded == newExpanded) return null;
        expanded = newExpanded;
        scale = newExpanded ? 1 : 0;
        visibility = newExpanded ? View.VISIBLE : View.GONE;
        toggleView.setVisibility(visibility);
        // The chevron grows over 400 ms when expanding and shrinks over 250 ms when collapsing,
        // spinning to -360 degrees on the way out and back to 0 on the way in.
        return chevronView.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setStartDelay(0)
                .setDuration(newExpanded ? 400 : 250)
                .setInterpolator(newExpanded ? AnimationInterpolators.EXPAND_INTERPOLATOR
                        : AnimationInterpolators.COLLAPSE_INTERPOLATOR)
                .rotation(newExpanded ? 0 : -360);
    }

    public final ViewPropertyAnimator setScaled(boolean newScaled) {
        float f;
        if (scaled == newScaled) return null;
        scaled = newScaled;
        f = newScaled ? 1 : 0;
        return this.contentView.animate()
                .scaleX(f)
                .scaleY(f)
                .setStartDelay(0)
                .setDuration(newScaled ? 400 : 250)
                .setInterpolator(newScaled ? AnimationInterpolators.EXPAND_INTERPOLATOR
                        : AnimationInterpolators.COLLAPSE_INTERPOLATOR);
    }

    public int setPosition(int position, float scaleValue) {
        // Clamp first so the stored position, the toggle state and the animation all use the same
        // value.
        int positionInPortrait = clampPosition(position);
        this.position = positionInPortrait;

        refreshVisibility(this);

        int verticalPosition = this.position;
        float centerY = this.rootView.getY() + (this.rootView.getHeight() / 2.0f);
        // Skips the animation only when the clamped centre equals the current truncated centre and
        // scaleValue is 0; e.g. y 200 and height 100 give centre 250, so setPosition(250, 0) does
        // not animate.
        if (verticalPosition != (int) centerY || scaleValue != 0) {
            animateTo(this.position, scaleValue);
        }
        return this.position;
    }

    public final void animateTo(int position, float scaleValue) {
        float centeredYPosition = position - (this.rootView.getHeight() / 2.0f);
        // The negated >= also rejects NaN; e.g. position 100 with height 300 gives -50 and throws.
        if (!(centeredYPosition >= 0)) {
            int height = this.rootView.getHeight();
            String message = StringBuilderUtil.appendAndBuild(
                    new StringBuilder("Animating to negative position ")
                            .append(centeredYPosition).append(" = ").append(position).append("-("),
                    height, "");
            throw new IllegalArgumentException(message);
        }
        AnimatorSettings spring = scaleValue == 0 ? this.expandedSpring : this.collapsedSpring;
        this.positionAnimator.springSettings = spring;
        this.positionAnimator.scaleValue = scaleValue;
        // The animator targets the top edge, so the panel's centre settles on the given position.
        this.positionAnimator.setTarget(centeredYPosition);
    }

    @Override
    public final void onClick(View view) {
        float centerY = this.rootView.getY() + (this.rootView.getHeight() / 2.0f);
        // Moves only when the truncated current centre differs from the target, using the stiffer
        // spring through scaleValue 0.
        if ((int) centerY != getTargetPosition()) {
            setPosition(getTargetPosition(), 0);
        }
    }

    @Override
    public final void onGlobalLayout() {
        this.position = getInitialPosition();
        // Puts the top edge half a height above the starting centre, the same conversion animateTo
        // uses.
        this.rootView.setY(this.position - (this.rootView.getHeight() / 2.0f));
        View view = this.indicatorView;
        // The indicator scales horizontally about a pivot two thirds of its width past its x
        // coordinate.
        view.setPivotX(view.getX() + ((view.getWidth() * 2.0f) / 3));
        view.animate()
                .scaleX(1)
                .setDuration(400)
                .setInterpolator(AnimationInterpolators.EXPAND_INTERPOLATOR);
        setScaled(true);
        // The chevron starts 100 ms after the indicator and content, and only if refreshVisibility
        // changed its state.
        ViewPropertyAnimator animator = refreshVisibility(this);
        if (animator != null) {
            animator.setStartDelay(100);
        }
    }
}
