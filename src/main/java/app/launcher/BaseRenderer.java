/*
 * Base for a track renderer: subclasses supply format support, readiness, rendering and naming,
 * while this class holds the stream state they share. replaceStream installs the sample source,
 * the formats and a time offset. readSource then pulls data from that source, shifts sample
 * timestamps and format sample offsets by offsetUs, and tracks the furthest position read in
 * readingPositionUs. createRendererException wraps a failure in an ExoPlaybackException that
 * carries the renderer's name, its index and the format's support level.
 */
package app.launcher;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer implements MediaRenderer {
    public RendererListener listener;
    public long offsetUs;
    public TrackInfo trackInfo;
    public SampleSource sampleReader;
    public boolean streamEnded;
    public TrackFormat[] streams;
    public final int trackType;
    public RendererConfig configuration;
    public long lastPositionUs;
    public int state;
    public final ValueHolder formatHolder = new ValueHolder(9);
    /**
     * Long.MIN_VALUE doubles as the "read to end" marker tested by hasReadToEnd and as "unset",
     * which lets the next replaceStream adopt its start position.
     */
    public long readingPositionUs = Long.MIN_VALUE;
    public boolean inErrorHandling;
    public AdaptiveSupport adaptiveSupport = AdaptiveSupport.DEFAULT;
    public int index;
    public final Object lock = new Object();
    public SampleStreamInfo sampleStream;

    public BaseRenderer(int i) {
        this.trackType = i;
    }

    public abstract int supportsFormat(TrackFormat format);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void render(long j, long j2);

    public abstract String getRendererName();

    public abstract void onDisabled();

    public abstract void onPositionReset(boolean z, long j);

    public int getCapabilities() {
        return 0;
    }

    @Override
    public void handleMessage(int i, Object obj) {
    }

    public final void reset() {
        StateChecks.checkState(this.state == 0);
        this.formatHolder.clear();
        onReset();
    }

    public void onReset() {
    }

    public void onEnabled(boolean z, boolean z2) {
    }

    public void setPlaybackSpeed(float f, float f2) {
    }

    public final void replaceStream(TrackFormat[] formats, SampleSource source, long j, long j2, MediaPeriodKey periodKey) {
        StateChecks.checkState(!this.streamEnded);
        this.sampleReader = source;
        // The start position is taken only when the field is unset or an end-of-stream was read,
        // so a replacement mid-stream keeps the position already reached.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = j;
        }
        this.streams = formats;
        this.offsetUs = j2;
        onStreamChanged(formats, j, j2, periodKey);
    }

    public void onStreamChanged(TrackFormat[] formats, long j, long j2, MediaPeriodKey periodKey) {
    }

    public final boolean hasReadToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public void onInit() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onRelease() {
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    public final ExoPlaybackException createRendererException(Exception exc, TrackFormat format, boolean z, int i) {
        int formatSupport;
        // The flag guards re-entry: if supportsFormat calls back into this method, the nested call
        // sees inErrorHandling set and takes the lower branch, reporting support level 4 without
        // querying again.
        if (format != null && !this.inErrorHandling) {
            this.inErrorHandling = true;
            formatSupport = 4;
            try {
                // Only the low three bits of the value returned by supportsFormat are kept as the
                // reported support level.
                formatSupport = supportsFormat(format) & 7;
            } catch (Exception e) {
                // a failing support check leaves the support level at 4, anything else propagates
                if (!(e instanceof ExoPlaybackException)) {
                    throw e;
                }
            } finally {
                this.inErrorHandling = false;
            }
            String rendererName = getRendererName();
            int rendererIndex = this.index;
            int reportedSupport = format == null ? 4 : formatSupport;
            ExoPlaybackException exception = new ExoPlaybackException(1, exc, i, rendererName, rendererIndex, format, reportedSupport, z);
            return exception;
        }
        formatSupport = 4;
        String rendererName2 = getRendererName();
        int rendererIndex2 = this.index;
        int reportedSupport2 = format == null ? 4 : formatSupport;
        ExoPlaybackException exception2 = new ExoPlaybackException(1, exc, i, rendererName2, rendererIndex2, format, reportedSupport2, z);
        return exception2;
    }

    public final int readSource(ValueHolder holder, SampleBuffer buffer, int i) {
        SampleSource source = this.sampleReader;
        // getClass() dereferences the source, so a renderer with no stream set fails here with a
        // NullPointerException rather than inside readData.
        source.getClass();
        int result = source.readData(holder, buffer, i);
        // -4: a sample was read into the buffer, -5: a format was read into the holder
        if (result == -4) {
            // flag 4 marks the end of the stream
            if (buffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                // Reading end-of-stream marks the position as read to end; the caller gets -3
                // until streamEnded is set, and -4 after that.
                return !this.streamEnded ? -3 : -4;
            }
            // Sample times move into the renderer's timeline: a sample at 1,000 with offsetUs
            // 5,000,000 becomes 5,001,000, and max keeps readingPositionUs from moving backwards.
            long timeUs = buffer.timeUs + this.offsetUs;
            buffer.timeUs = timeUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
        } else if (result == -5) {
            TrackFormat format = (TrackFormat) holder.value;
            format.getClass();
            long sampleOffsetUs = format.sampleOffsetUs;
            // A format whose sampleOffsetUs is Long.MAX_VALUE is passed on unchanged; any other
            // offset gets offsetUs added, and the result is a rebuilt format placed in the holder.
            if (sampleOffsetUs != Long.MAX_VALUE) {
                TrackFormatBuilder builder = format.buildUpon();
                builder.sampleOffsetUs = sampleOffsetUs + this.offsetUs;
                holder.value = new TrackFormat(builder);
            }
        }
        return result;
    }
}
