package app.launcher;

/**
 * A button's colours: color is the content's (icon and text); animation is the container colour
 * the button's background animates to (AnimationUtils.applyAnimation), 0 leaving the background
 * as it is.
 */
public final class ResolvedColor {
    public final int animation;
    public final int color;

    /**
     * The arguments go in the order animation, then color.
     */
    public ResolvedColor(int animation, int color) {
        this.animation = animation;
        this.color = color;
    }
}
