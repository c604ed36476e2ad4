package app.launcher;

/** How a drawable is loaded: as a copy of its own (mutable) or shared, at a density, in a theme. */
public final class DrawableOptions {
    public final boolean mutable;
    public int density;
    public Object theme;

    public DrawableOptions(boolean mutable) {
        this.mutable = mutable;
    }

    /** The resources' own density (0) in the given theme (null: none). */
    public void applyDefaults(Object theme) {
        this.density = 0;
        this.theme = theme;
    }
}
