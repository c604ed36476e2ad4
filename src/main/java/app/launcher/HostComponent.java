package app.launcher;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * The activity that hosts screens, with its lifecycle, the scope that follows it and the content
 * view the screens are laid out in.
 */
public final class HostComponent {
    public final Activity activity;
    public final LifecycleScope lifecycleScope;
    public final ContentWrapper viewHolder;
    private final ActivityLifecycle lifecycle;

    public HostComponent(Activity activity, ContentView contentView) {
        this.activity = activity;
        // The lifecycle is made first, as the scope below is built on it.
        this.lifecycle = new ActivityLifecycle(activity);
        this.lifecycleScope = new LifecycleScope(lifecycle);
        this.viewHolder = new ContentWrapper(contentView);
    }

    /**
     * The navigator is the same lifecycle object the listeners are added to.
     */
    public NavigatorType getNavigator() {
        return lifecycle;
    }

    public void addListener(ListenerType listener) {
        lifecycle.addObserver(listener);
    }

    /**
     * Pass the same listener that was added.
     */
    public void removeListener(ListenerType listener) {
        lifecycle.removeObserver(listener);
    }

    /**
     * Null when no view with this id is in the activity's content.
     */
    public View findViewById(int id) {
        return activity.findViewById(id);
    }

    public Window getWindow() {
        return activity.getWindow();
    }
}
