package app.launcher;

/** Something placed inside a rectangle by WindowInsetsHelper.applyInsets: a view, or a layer drawn there. */
public abstract class InsetsTarget {
    /**
     * Starts null; typed Object so either a view or a layer fits.
     */
    public Object view;
}
