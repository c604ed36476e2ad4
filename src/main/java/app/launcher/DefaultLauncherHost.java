package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** The launcher host's base: status bar events go to the window of the activity it serves. */
public abstract class DefaultLauncherHost implements LauncherHost {
    public final EventTarget eventTarget;

    public DefaultLauncherHost(Context context) {
        this.eventTarget = new EventTarget(context);
    }

    /** Shows or hides the status bar of the host's activity. */
    public static final class EventTarget {
        public final Context context;

        public EventTarget(Context context) {
            this.context = context;
        }

        /**
         * A host made for a context that is no activity has no window, so its events change
         * nothing.
         */
        public void dispatchEvent(StatusBarEvent event) {
            if (!(context instanceof Activity)) {
                return;
            }
            // Window.getInsetsController needs API 30 and may return null; then the event changes
            // nothing.
            WindowInsetsController controller = ((Activity) context).getWindow().getInsetsController();
            if (controller == null) {
                return;
            }
            // Events other than these two change nothing. A null event throws NullPointerException
            // here.
            switch (event) {
                case PEEK_STATUS_BAR:
                    // Shown until the user swipes back up; the system may hide it again on its own.
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.show(WindowInsets.Type.statusBars());
                    break;
                case HIDE_STATUS_BAR:
                    // Hiding leaves in place whatever swipe behaviour the last peek set.
                    controller.hide(WindowInsets.Type.statusBars());
                    break;
            }
        }
    }
}
