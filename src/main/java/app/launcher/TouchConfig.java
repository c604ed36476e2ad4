package app.launcher;

import android.content.Context;
import android.view.ViewConfiguration;

public final class TouchConfig {
    public static final ViewConfigCompanion Companion = new ViewConfigCompanion();
    public float lastX;
    public float lastY;
    public long delayMillis;
    public final Dispatcher dispatcher;
    public final DetailsHost settingsStore;
    public final LaunchScope scope;
    public final ExtraProvider reporter;
    public final float tapSlop;

    /**
     * The last touch position and delay start at zero until assigned.
     */
    public TouchConfig(Context context, Dispatcher dispatcher, DetailsHost settingsStore, LaunchScope scope, ExtraProvider reporter) {
        this.dispatcher = dispatcher;
        this.settingsStore = settingsStore;
        this.scope = scope;
        this.reporter = reporter;
        // a third of the system double-tap slop
        this.tapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop() * 0.33F;
    }
}
