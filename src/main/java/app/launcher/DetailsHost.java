package app.launcher;

import java.util.List;

/**
 * The settings details panel: hosts the details screen shown beside the settings, the controller
 * it currently shows and the items that controller submitted.
 */
public class DetailsHost {
    public ScreenController currentController;
    public List items;
    /** Where the panel reads the settings' values from, and whether it has read them since set. */
    public Object source;
    public boolean loaded;
    /** The screens registered with the panel, in order. */
    public final List<HostRegistration> registrations = new java.util.ArrayList<>();
    /** What the panel's actions work with; set by the launcher's setup, null until then. */
    public Dependencies dependencies;

    /** What the panel's actions work with, each made when first asked for. */
    public static final class Dependencies {
        private final java.util.function.Supplier<LockScreenController> lockScreen;

        public Dependencies(java.util.function.Supplier<LockScreenController> lockScreen) {
            this.lockScreen = lockScreen;
        }

        /** Locks the screen as the lock preferences say. */
        public LockScreenController getLockScreenHandler() {
            return lockScreen.get();
        }
    }

    public void register(HostRegistration registration) {
        // Duplicates are kept, so the same registration added twice is listed twice.
        registrations.add(registration);
    }

    /** Shows the items of the current controller; animate tells whether the change is animated. */
    public void submitItems(List items, boolean animate) {
        // Only the list is stored; animate is not read here, and an empty list still counts as
        // ready, because isReady checks only for null.
        this.items = items;
    }

    /** Ready once the current controller's items are shown. */
    public boolean isReady() {
        return currentController != null && items != null;
    }

    /** Ready for the given controller when it is the one shown and its items are in. */
    public boolean isReady(ScreenController controller) {
        // Both must hold: the panel is ready, and currentController matches controller by
        // KeyComparator.areEqual.
        return isReady() && KeyComparator.areEqual(currentController, controller);
    }

    /** Closes the panel: nothing is shown and the last items are dropped. */
    public void dismiss() {
        // After this, isReady is false until a controller and items are set again.
        currentController = null;
        items = null;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    /** Loads the panel: it counts as loaded once it has a source to read its values from. */
    public void load() {
        // Reassigned on every call, so loading after the source was set back to null clears
        // loaded.
        loaded = source != null;
    }
}
