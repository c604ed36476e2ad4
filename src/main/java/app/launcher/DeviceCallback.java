package app.launcher;

import android.media.AudioDeviceCallback;

/** Hears audio output devices come and go (ApiCompat4.registerDeviceCallback). */
public abstract class DeviceCallback extends AudioDeviceCallback {
}
