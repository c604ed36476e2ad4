/*
 * Defines the operations a media codec wrapper must offer. Buffers are addressed by index: an
 * index from dequeueInputBuffer is filled and handed back with queueInputBuffer or
 * queueSecureInputBuffer, and an index from dequeueOutputBuffer is read and returned with
 * releaseOutputBuffer. The contract also covers lifecycle, surface, callback and parameter
 * control, plus seekTo and selectTrack for positioning.
 */
package app.launcher;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecController {
    boolean canHandleFormat(TrackFormat format);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    int dequeueInputBuffer();

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void start();

    void flush();

    void release();

    void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(
            int index, BufferCryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index);

    void setOutputSurface(Surface surface);

    void setCallback(CodecCallback callback, Handler handler);

    void setParameters(Bundle params);

    void seekTo(int clusterIndex, long seekPositionUs);

    void selectTrack(int trackIndex);
}
