package app.launcher;

import android.media.AudioDeviceInfo;

/** Told when a session's audio moves to another output device. */
public interface RouteCallback {
    /**
     * Called with the new output device each time the session's audio moves.
     */
    void onRouteChanged(AudioDeviceInfo device);
}
