package app.launcher;

/**
 * A step that leads on, such as a chosen icon look or a preview's transition: whether it is still
 * under way, shared by its parts, which clear it when the step ends early. A screen that has a
 * next step extends onContinue to go there.
 */
public class NavigationCallback {
    public boolean active;
    /** The yes or no the step hands on (whether the wallpaper screen's floating buttons hide). */
    public boolean value;

    /** The step fromStep is finished, so it is no longer under way. */
    public void onContinue(int fromStep) {
        // An override should still clear active, or the step stays under way.
        active = false;
    }
}
