package app.launcher;

/** An icon by its drawable and tint; the tag tells icons of one drawable apart. */
public final class IconSpec {
    public final int drawableRes;
    public final int tint;
    public final Object tag;

    /**
     * No equals is defined, so specs compare by identity.
     */
    public IconSpec(int drawableRes, int tint, Object tag) {
        this.drawableRes = drawableRes;
        this.tint = tint;
        this.tag = tag;
    }
}
