package app.launcher;

/** Something a screen shows while a menu or preview is open, and hides again. */
public interface MenuToggle {
    /**
     * True shows it while the menu or preview is open; false hides it.
     */
    void setShown(boolean shown);
}
