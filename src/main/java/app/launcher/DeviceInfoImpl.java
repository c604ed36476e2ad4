package app.launcher;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.DisplayCutout;

import java.util.ArrayList;

/**
 * The device facts that can change while the app runs: it watches the default display and tells
 * its listeners when what the display allows changes (a cutout appears on folding, say).
 */
public class DeviceInfoImpl extends DeviceInfo implements DisplayManager.DisplayListener {
    public final ArrayList<DeviceInfoListener> listeners = new ArrayList<>();
    public final DisplayManager displayManager;
    private boolean lastCanHideStatusBar;

    public DeviceInfoImpl(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Read before the listener is registered, so the first change is compared against the
        // state at construction.
        this.lastCanHideStatusBar = displayState().canHideStatusBar;
        // Display changes arrive on the main thread, where the listeners (activities) live.
        displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
    }

    // Hiding the status bar over a top cutout leaves a dead band at the top of the screen, so the
    // bar may be hidden only when the top edge is free. Cutouts are known from Android 10.
    public DeviceDisplayState displayState() {
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        // With no default display, or below API 29, the bar counts as hideable.
        if (display == null || Build.VERSION.SDK_INT < 29) {
            return new DeviceDisplayState(true);
        }
        DisplayCutout cutout = display.getCutout();
        // A cutout whose top bounding rect is empty leaves the top edge free.
        return new DeviceDisplayState(cutout == null || cutout.getBoundingRectTop().isEmpty());
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Only the default display matters, since displayState reads only that display.
        if (displayId != Display.DEFAULT_DISPLAY) {
            return;
        }
        DeviceDisplayState state = displayState();
        // Listeners are told only when canHideStatusBar flips; other display changes are dropped.
        if (state.canHideStatusBar == lastCanHideStatusBar) {
            return;
        }
        // Updated before listeners run, so a change that arrives during notification compares
        // against the new value.
        lastCanHideStatusBar = state.canHideStatusBar;
        DeviceInfoEvent event = new DeviceInfoEvent(state);
        // From the end, so a listener may remove itself while being told.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            // A listener added during this loop is not told of this change.
            listeners.get(i).onOnboardingEvent(event);
        }
    }

    /**
     * Adding or removing a display does not notify; only changes to the default display do.
     */
    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
