/*
 * Mutable holder for a width, a height and enabled and visible flags, with no behavior.
 */
package app.launcher;

public final class DisplayState {
    public int height;
    public boolean enabled;
    public int width;
    public boolean visible;
}
