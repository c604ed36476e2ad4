package app.launcher;

import android.media.MediaCodec;

/** Hears a video codec's frames rendered to its surface (ApiCompat4.setFrameRenderedListener). */
public interface FrameListener extends MediaCodec.OnFrameRenderedListener {
}
