/*
 * Watches touches on a RecyclerView to peek or hide the status bar while the finger is dragged
 * down past a slop below its starting point, and opens the system notification or quick-settings
 * panel. onTouch records each event and feeds the optional velocity tracker. In state 1 it
 * compares the pointer with startY plus swipeSlop and dispatches PEEK_STATUS_BAR or
 * HIDE_STATUS_BAR through the launcher host's event target, using statusBarShown so each crossing
 * fires once. onTouch returns false on every path, so the RecyclerView still gets every event.
 * expandStatusBarPanel and handleHomeTap switch between the home and search screens when the
 * HOME_SEARCH preference, true by default, is on.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusBarSwipeListener implements View.OnTouchListener {
    public final LauncherHost launcherHost;
    public MotionEvent lastEvent;
    public final SharedPreferences preferences;
    public final ScreenStateController screenState;
    public Float startY;
    public final float swipeSlop;
    public VelocityTracker velocityTracker;
    public final RecyclerView recyclerView;
    public final GestureHandler gestureHandler;
    public final Context context;
    public final float dragThreshold;
    public final float flingVelocityThreshold;
    public int state;
    public long lastUpEventTime;
    public boolean needsStartY;
    public boolean statusBarShown;
    public static final StatusBarSwipeCompanion Companion = new StatusBarSwipeCompanion();

    public StatusBarSwipeListener(RecyclerView recyclerView, LauncherHost host, ScreenStateController screenState, SharedPreferences preferences, GestureHandler gestureListener) {
        this.recyclerView = recyclerView;
        this.launcherHost = host;
        this.screenState = screenState;
        this.preferences = preferences;
        this.gestureHandler = gestureListener;
        Context context = recyclerView.getContext();
        this.context = context;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        ScreenMetrics.Companion.getClass();
        // pixels per centimetre
        float pixelsPerCm = context.getResources().getDisplayMetrics().ydpi / 2.54f;
        this.dragThreshold = 2.5f * pixelsPerCm;
        this.swipeSlop = pixelsPerCm * 0.7f;
        this.flingVelocityThreshold = 30.0f * configuration.getScaledMinimumFlingVelocity();
        // While state is 2 onTouch returns at once, so the listener starts out ignoring every
        // event.
        this.state = 2;
    }

    public final void expandStatusBarPanel(boolean settings) {
        if (!LauncherFlags.suppressFeedback) {
            ((DefaultGestureHandler) this.gestureHandler).performFeedback(this.recyclerView);
        }
        // On the search screen with home search on, the gesture leaves search instead of expanding
        // a panel, and neither reflective call runs.
        if (this.screenState.getCurrentScreen() == LauncherScreen.SEARCH && this.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            this.screenState.leaveSearch();
            return;
        }
        if (settings) {
            try {
                // The panel methods are looked up by reflection on the "statusbar" system service;
                // any failure, such as a missing class or method or a denied call, is reported and
                // not rethrown.
                Class<?> cls = Class.forName("android.app.StatusBarManager");
                Object systemService = this.context.getSystemService("statusbar");
                cls.getMethod("expandSettingsPanel", new Class[0]).invoke(systemService, new Object[0]);
            } catch (Exception e) {
                DelayCalculator.reportError(e);
                return;
            }
        } else {
            try {
                Class<?> cls2 = Class.forName("android.app.StatusBarManager");
                Object systemService2 = this.context.getSystemService("statusbar");
                cls2.getMethod("expandNotificationsPanel", new Class[0]).invoke(systemService2, new Object[0]);
            } catch (Exception e2) {
                DelayCalculator.reportError(e2);
            }
        }
    }

    public final void handleHomeTap() {
        // Taps do nothing unless the home screen is showing and home search is on.
        if (this.screenState.getCurrentScreen() != LauncherScreen.HOME || !this.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            return;
        }
        ((DefaultGestureHandler) this.gestureHandler).performFeedback(this.recyclerView);
        this.screenState.openSearch();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.state == 2) {
            return false;
        }
        // startY is taken from the first event seen after needsStartY is set, then the flag is
        // cleared so it stays fixed for the gesture.
        if (this.needsStartY) {
            this.startY = Float.valueOf(event.getY());
            this.needsStartY = false;
        }
        this.lastEvent = event;
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Actions 0, 2 and 6 are ACTION_DOWN, ACTION_MOVE and ACTION_POINTER_UP; only down and
        // move reach the threshold check, and a secondary pointer lifting just records its time.
        int action = event.getActionMasked();
        if (action != 0) {
            if (action != 2) {
                if (action != 6) {
                    return false;
                }
                this.lastUpEventTime = event.getEventTime();
                return false;
            }
        }
        if (this.state == 1) {
            Float f = this.startY;
            if (f != null) {
                float it = f.floatValue();
                // With startY 300 and slop 110 the line is at 410: moving below 410 peeks the bar
                // and moving back above 410 hides it again.
                float threshold = it + this.swipeSlop;
                if (this.statusBarShown) {
                    if (event.getY() < threshold) {
                        ((DefaultLauncherHost) this.launcherHost).eventTarget.dispatchEvent(StatusBarEvent.HIDE_STATUS_BAR);
                        this.statusBarShown = false;
                    }
                } else if (event.getY() > threshold) {
                    // On the search screen no peek is dispatched, yet statusBarShown is still set,
                    // so moving back up later dispatches a hide.
                    if (this.screenState.getCurrentScreen() != LauncherScreen.SEARCH) {
                        ((DefaultLauncherHost) this.launcherHost).eventTarget.dispatchEvent(StatusBarEvent.PEEK_STATUS_BAR);
                    }
                    this.statusBarShown = true;
                }
            }
        }
        return false;
    }
}
