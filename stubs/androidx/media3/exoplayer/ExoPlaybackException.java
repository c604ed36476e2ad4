// Stand-in for androidx.media3.exoplayer.ExoPlaybackException: a playback failure of a kind
// (1 = a renderer's), naming the renderer, its index, the format it played and how far it
// supports that format.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

import app.launcher.TrackFormat;

public class ExoPlaybackException extends PlaybackException {
    public final int type;
    public final String rendererName;
    public final int rendererIndex;
    public final TrackFormat rendererFormat;
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    public ExoPlaybackException(int type, Throwable cause, int errorCode, String rendererName,
            int rendererIndex, TrackFormat rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        super(rendererName + " error, index=" + rendererIndex + ", format support=" + rendererFormatSupport,
                cause, errorCode);
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
