/*
 * Mutable holder of window appearance and inset-type fields, with no behaviour.
 */
package app.launcher;

public final class WindowFlags {
    public boolean appearanceLight;
    public int appearanceFlags;
    public int captionBarType;
    public int tappableElementType;
    public int mandatoryGesturesType;
    public boolean hasSystemGestures;
}
