package app.launcher;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

/** Reads where audio is routed now. */
public abstract class AudioRoutingUtils {
    /** Null while the audio is routed nowhere (not playing). */
    public static AudioDeviceInfo getRoutedDevice(AudioRouting routing) {
        // Read afresh on each call, since the route can change between calls.
        return routing.getRoutedDevice();
    }
}
