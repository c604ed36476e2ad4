package app.launcher;

import android.media.LoudnessCodecController;

// Receives loudness parameter updates from PlatformApiBridge.createLoudnessController.
public interface LoudnessUpdateListener extends LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
