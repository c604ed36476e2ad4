/*
 * Drives the playback engine's parts directly on buffers, sample lists and small fakes made here,
 * with no player. The trimming processor gets numbered 16-bit stereo frames, and its output is
 * read back frame by frame. A clipping period wraps a fake child whose stream hands out samples at
 * fixed times, and a size-limited evictor is filled with 50 MiB spans. A renderer reads through a
 * SampleReader fed by a fake decoder; its start request is seen by draining a TaskQueue. The
 * remaining tests check renderer exceptions, an offset renderer and the segment step action.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.audio.AudioProcessor;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The playback engine's parts on data made here. */
public class MediaEngineTest {
    /**
     * 44100 Hz, two channels, encoding 2 (16-bit PCM), so one frame is 4 bytes.
     */
    private static final AudioProcessor.AudioFormat STEREO_16 = new AudioProcessor.AudioFormat(44100, 2, 2);

    /** Five stereo 16-bit frames; every byte of frame i is i. */
    private static ByteBuffer frames(int count) {
        // i / 4 stamps frame i into all four of its bytes, so byte 9 belongs to frame 2 and holds
        // 2. flip makes the written bytes readable from position 0.
        ByteBuffer buffer = ByteBuffer.allocate(count * 4);
        for (int i = 0; i < count * 4; i++) buffer.put((byte) (i / 4));
        buffer.flip();
        return buffer;
    }

    /**
     * Reads the first byte of each frame by absolute index, leaving the output's position
     * unchanged; 8 remaining bytes give two ids.
     */
    private static byte[] frameIds(ByteBuffer output) {
        byte[] ids = new byte[output.remaining() / 4];
        for (int i = 0; i < ids.length; i++) ids[i] = output.get(output.position() + i * 4);
        return ids;
    }

    /**
     * The counts are in frames and are set before setUp and start are called.
     */
    private static AudioTrimmingProcessor trimmer(int start, int end) throws Exception {
        AudioTrimmingProcessor processor = new AudioTrimmingProcessor();
        processor.trimStartFrames = start;
        processor.trimEndFrames = end;
        processor.setUp(STEREO_16);
        processor.start();
        return processor;
    }

    @Test
    public void trimmingDropsTheStartFramesAndPlaysTheHeldTailAtTheEnd() throws Exception {
        // Trimming 2 at the start and 1 at the end of frames 0 to 4: frames 0 and 1 are dropped
        // and frame 4 is held back, so only 2 and 3 come out at first.
        AudioTrimmingProcessor processor = trimmer(2, 1);
        processor.queueInput(frames(5));
        assertArrayEquals(new byte[]{2, 3}, frameIds(processor.getOutput()));
        // At the end the held frame 4 is played; trimmedFrameCount counts only the two dropped
        // start frames.
        processor.end();
        assertArrayEquals(new byte[]{4}, frameIds(processor.getOutput()));
        assertTrue(processor.isEnded());
        assertEquals(2, processor.trimmedFrameCount);
    }

    @Test
    public void trimmingDropsTheHeldTailWhenANewFormatIsPendingAtTheEnd() throws Exception {
        // Trimming 1 at the start and 2 at the end: frame 0 is dropped and frames 3 and 4 are
        // held, which leaves 1 and 2.
        AudioTrimmingProcessor processor = trimmer(1, 2);
        processor.queueInput(frames(5));
        assertArrayEquals(new byte[]{1, 2}, frameIds(processor.getOutput()));
        // With a setUp still pending when end comes, the held frames are dropped: nothing comes
        // out and the count becomes 1 + 2 = 3.
        processor.setUp(STEREO_16);
        processor.end();
        assertEquals(0, processor.getOutput().remaining());
        assertEquals(3, processor.trimmedFrameCount);
    }

    @Test(expected = AudioProcessor.UnhandledAudioFormatException.class)
    public void trimmingRefusesInputOtherThan16BitPcm() throws Exception {
        // Encoding 3 is not the 16-bit encoding 2 used by STEREO_16, so setUp throws.
        new AudioTrimmingProcessor().setUp(new AudioProcessor.AudioFormat(44100, 2, 3));
    }

    @Test
    public void trimmingWithNothingToTrimIsInactive() throws Exception {
        // With both counts at zero the processor reports itself inactive.
        assertFalse(trimmer(0, 0).isActive());
    }

    /** A child period with one stream of samples at the given times. */
    private static final class ChildPeriod implements SourceMediaPeriod {
        final long[] timesUs;
        /**
         * Index of the next time to hand out; once it reaches the end, readData returns -3 and
         * isReady turns false.
         */
        int next;
        /**
         * Reported as both the buffered and the next load position; the clamping test overwrites
         * it.
         */
        long bufferedUs = 4000;
        final SampleStream stream = new SampleStream() {
            @Override
            public int readData(ValueHolder holder, SampleBuffer buffer, int flags) {
                if (next == timesUs.length) return -3;
                buffer.timeUs = timesUs[next++];
                return -4;
            }

            @Override
            public boolean isReady() {
                return next < timesUs.length;
            }
        };

        ChildPeriod(long... timesUs) { this.timesUs = timesUs; }
        public void prepare(MediaPeriodCallback callback, long positionUs) { callback.onPrepared(this); }
        public void maybeThrowPrepareError() { }
        public TrackGroupArray getTrackGroups() { return new TrackGroupArray(); }
        /**
         * Puts the single stream in slot 0 whatever is selected, and keeps the position.
         */
        public long selectTracks(TrackSelection[] s, boolean[] m, SampleStream[] streams, boolean[] r, long positionUs) {
            streams[0] = stream;
            return positionUs;
        }
        public void discardBuffer(long positionUs) { }
        public long readDiscontinuity() { return -9223372036854775807L; }
        public long getBufferedPositionUs() { return bufferedUs; }
        public long getNextLoadPositionUs() { return bufferedUs; }
        public long seekToUs(long positionUs) { return positionUs; }
        /**
         * Adds the after-tolerance so the wrapper's clamping shows in the result.
         */
        public long getAdjustedSeekPositionUs(long positionUs, SeekParameters p) { return positionUs + p.toleranceAfterUs; }
        public boolean continueLoading(LoadingInfo loadingInfo) { return false; }
        public boolean isLoading() { return false; }
        public void reevaluateBuffer(long positionUs) { }
    }

    @Test
    public void clippingHidesSamplesAtOrPastTheEnd() {
        // Clip end 5000 over samples at 0, 4000, 5000 and 6000.
        ClippingMediaPeriod period = new ClippingMediaPeriod(new ChildPeriod(0, 4000, 5000, 6000), 5000);
        assertEquals(0, period.readDiscontinuity());
        SampleStream[] streams = new SampleStream[1];
        period.selectTracks(new TrackSelection[1], new boolean[1], streams, new boolean[1], 0);
        SampleBuffer buffer = new SampleBuffer();
        ValueHolder holder = new ValueHolder(9);
        // The sample at 0 passes through unchanged.
        assertEquals(-4, streams[0].readData(holder, buffer, 0));
        assertEquals(-4, streams[0].readData(holder, buffer, 0));
        assertEquals(4000, buffer.timeUs);
        assertFalse(buffer.hasFlag(4));
        // The sample at 5000 lies at the end, so the read comes back with flag 4 set instead;
        // QueuedSamples uses the same flag after its last sample.
        assertEquals(-4, streams[0].readData(holder, buffer, 0));
        assertTrue(buffer.hasFlag(4));
        // The end stays the end: the sample at 6000 never shows.
        assertEquals(-4, streams[0].readData(holder, buffer, 0));
        assertTrue(buffer.hasFlag(4));
    }

    @Test
    public void clippingCountsBufferingUpToTheEndAsFullyBufferedAndClampsSeekTolerance() {
        ChildPeriod child = new ChildPeriod();
        // Clip end 6,000,000; the child is then set to report buffering exactly that far.
        ClippingMediaPeriod period = new ClippingMediaPeriod(child, 6000000);
        child.bufferedUs = 6000000;
        // Buffering that reaches the clip end is reported as Long.MIN_VALUE rather than as a
        // position.
        assertEquals(Long.MIN_VALUE, period.getBufferedPositionUs());
        // Tolerance after may not pass the end: 2 s from 5 s becomes 1 s.
        assertEquals(6000000, period.getAdjustedSeekPositionUs(5000000, new SeekParameters(0, 2000000)));
        // From position 0 the result stays 0, even though the child alone would add the 2 s
        // tolerance.
        assertEquals(0, period.getAdjustedSeekPositionUs(0, new SeekParameters(0, 2000000)));
    }

    @Test
    public void evictorRemovesTheOldestSpansPastTheLimit() throws Exception {
        SizeLimitedEvictor evictor = new SizeLimitedEvictor();
        SpanCache cache = new SpanCache(evictor);
        File oldestFile = File.createTempFile("span", ".bin");
        // 50 MiB, that is 52,428,800 bytes.
        long mib50 = 50L << 20;
        // The last constructor argument orders the spans: the span given 1 is the one named
        // oldest, and sortedEntries lists the spans by this value in ascending order.
        CachedSpan middle = new CachedSpan("a", 0, mib50, null, 2);
        CachedSpan oldest = new CachedSpan("b", 0, mib50, oldestFile, 1);
        CachedSpan newest = new CachedSpan("a", mib50, mib50, null, 3);
        evictor.addEntry(cache, middle);
        evictor.addEntry(cache, oldest);
        // Two spans, 100 MiB in all, stay under the limit.
        assertEquals(2, evictor.sortedEntries.size());
        // The third span brings the total to 150 MiB, so the span with the lowest value is
        // evicted, back to 100 MiB, and its file is deleted.
        evictor.addEntry(cache, newest);
        assertEquals(List.of(middle, newest), new ArrayList<>(evictor.sortedEntries));
        assertEquals(2 * mib50, evictor.totalSize);
        assertFalse(oldestFile.exists());
    }

    /** A track's queued samples: a format first, then samples at the given times, then the end. */
    private static final class QueuedSamples implements SampleDecoder {
        final TrackFormat format;
        final long[] timesUs;
        /**
         * -1 until the format has been handed out; after that the index of the next time, which
         * reaches timesUs.length once all times are read.
         */
        int next = -1;

        QueuedSamples(TrackFormat format, long... timesUs) { this.format = format; this.timesUs = timesUs; }
        /**
         * How many of the requested samples remain: with 3 times and none read, a request for 5
         * gives 3.
         */
        public int decodeSamples(boolean draining, long samples) { return (int) Math.min(samples, timesUs.length - Math.max(next, 0)); }
        public void advance(int count) { next = Math.max(next, 0) + count; }
        public boolean hasOutput(boolean draining) { return next < timesUs.length || draining; }
        /**
         * The first call fills the holder with the format and returns -5. Each later call gives
         * the next time with -4, and once the times run out, every call sets flag 4.
         */
        public int readInto(Buffer buffer, BufferInfo info, int flags, boolean noDecode) {
            if (next < 0) {
                next = 0;
                ((ValueHolder) buffer).value = format;
                return -5;
            }
            SampleBuffer sample = (SampleBuffer) info;
            if (next == timesUs.length) {
                sample.addFlag(4);
            } else {
                sample.timeUs = timesUs[next++];
            }
            return -4;
        }
    }

    /**
     * Answers every format with support 4, counts as ended once it has read to the end, and does
     * nothing when asked to render.
     */
    private static BaseRenderer renderer() {
        return new BaseRenderer(1) {
            public int supportsFormat(TrackFormat format) { return 4; }
            public boolean isReady() { return true; }
            public boolean isEnded() { return hasReadToEnd(); }
            public void render(long positionUs, long elapsedUs) { }
            public String getRendererName() { return "audio"; }
            public void onDisabled() { }
            public void onPositionReset(boolean joining, long positionUs) { }
        };
    }

    @Test
    public void rendererReportsReadToEndAfterShiftingFormatAndSampleTimes() throws InterruptedException {
        // Every object handed to the queue's listeners is kept, so the sample request can be
        // inspected afterwards.
        TaskQueue queue = new TaskQueue("media");
        List<Object> requests = new ArrayList<>();
        queue.listeners.add(requests::add);
        TrackInfo track = new TrackInfo();
        // One track, with id 7; the state fills both of the reader's first two arguments.
        SampleState state = new SampleState(queue, new int[]{7}, new TrackInfo[]{track});
        // 3,000,000, which the request later reports as 3000 ms.
        state.position = 3000000;
        TrackFormat format = new TrackFormat();
        format.codecId = "A_OPUS";
        format.sampleOffsetUs = 200;
        SampleReader reader = new SampleReader(state, state, new QueuedSamples(format, 1000), 0);
        BaseRenderer renderer = renderer();
        // The 5000 passed here is what later shifts both the format's offset and the sample time.
        renderer.replaceStream(new TrackFormat[]{format}, reader, 0, 5000, new MediaPeriodKey("p", 0));
        assertFalse(renderer.hasReadToEnd());
        ValueHolder holder = renderer.formatHolder;
        SampleBuffer buffer = new SampleBuffer();

        // The first read gives the format with -5: its sample offset of 200 plus 5000 becomes
        // 5200, and the codec id is kept.
        assertEquals(-5, renderer.readSource(holder, buffer, 0));
        TrackFormat shifted = (TrackFormat) holder.value;
        assertEquals(5200, shifted.sampleOffsetUs);
        assertEquals("A_OPUS", shifted.codecId);
        // The sample at 1000 comes back at 6000.
        assertEquals(-4, renderer.readSource(holder, buffer, 0));
        assertEquals(6000, buffer.timeUs);
        assertFalse(renderer.hasReadToEnd());
        // The end while the stream goes on reads as nothing read yet.
        assertEquals(-3, renderer.readSource(holder, buffer, 0));
        assertTrue(renderer.hasReadToEnd());

        // The reader asked once for its track to start, at the position it started from.
        queue.add(queue::shutdown);
        // Runs queued tasks until poll returns false, which happens once the shutdown task has
        // run.
        while (queue.poll()) {
        }
        assertEquals(1, requests.size());
        SampleRequest request = (SampleRequest) requests.get(0);
        assertEquals(7, request.trackId);
        assertEquals(3000, request.startMs);
    }

    @Test
    public void readerReadsNothingOnceItsPeriodHasEnded() throws InterruptedException {
        TaskQueue queue = new TaskQueue("media");
        SampleState state = new SampleState(queue, new int[]{1}, new TrackInfo[]{new TrackInfo()});
        // The period has already ended before the reader is made.
        state.ended = true;
        SampleReader reader = new SampleReader(state, state, new QueuedSamples(new TrackFormat(), 0), 0);
        // Reading gives -3 (nothing read), and asking for five samples reads none.
        assertEquals(-3, reader.read(new ValueHolder(), new SampleBuffer(), 0));
        assertEquals(0, reader.readSamples(5));
        // Nothing was queued before the shutdown, so it is the first and only task.
        queue.add(queue::shutdown);
        assertTrue(queue.poll());
        assertFalse(queue.poll());
    }

    @Test
    public void rendererExceptionNamesTheRendererAndItsFormatSupport() {
        BaseRenderer renderer = renderer();
        // The index set here appears in the exception; the format support comes from
        // supportsFormat, which always answers 4.
        renderer.index = 2;
        androidx.media3.exoplayer.ExoPlaybackException e =
                renderer.createRendererException(new RuntimeException("boom"), new TrackFormat(), false, 4001);
        assertEquals("audio", e.rendererName);
        assertEquals(2, e.rendererIndex);
        assertEquals(4, e.rendererFormatSupport);
        // With no format, the exception carries none.
        assertNull(renderer.createRendererException(new RuntimeException(), null, true, 1).rendererFormat);
    }
    @Test
    public void offsetRendererDrawsWhatItWrapsRaisedByItsOffset() {
        float[] drawn = new float[3];
        ContentRenderer content = new ContentRenderer(0) {
            public void drawWithOffset(float x, float y, float alpha, DrawScope scope) {
                drawn[0] = x;
                drawn[1] = y;
                drawn[2] = alpha;
            }
        };
        // With offset 12, drawing at y 40 draws the wrapped content at 28; x and alpha pass
        // through unchanged.
        OffsetRenderer offset = new OffsetRenderer(content, 12f);
        offset.drawWithOffset(5f, 40f, 0.5f, new DrawScope(null));
        assertArrayEquals(new float[]{5f, 28f, 0.5f}, drawn, 0f);
        assertTrue(offset.shouldOffset());
    }

    @Test
    public void segmentStepTellsTheListenerAndHandsTheNextPositionOn() {
        List<Object[]> calls = new ArrayList<>();
        // The proxy records each call's method name and arguments, so the test sees exactly what
        // accept invokes.
        PlayerListener listener = (PlayerListener) java.lang.reflect.Proxy.newProxyInstance(
                PlayerListener.class.getClassLoader(), new Class<?>[]{PlayerListener.class},
                (proxy, method, args) -> calls.add(new Object[]{method.getName(), args}));
        StepNode from = new StepNode(0, 900), to = new StepNode(1, 0);
        // accept passes its three values to onSegmentStep in constructor order.
        new SegmentStepAction(3, to, from).accept(listener);
        assertEquals("onSegmentStep", calls.get(0)[0]);
        assertArrayEquals(new Object[]{3, to, from}, (Object[]) calls.get(0)[1]);

        StepItem item = new StepItem("song");
        Object[] handed = new Object[3];
        StepHost host = new StepHost((it, position, user) -> {
            handed[0] = it;
            handed[1] = position;
            handed[2] = user;
        });
        // Position 4 is handed on as 5, with false as the last value.
        new SegmentStepAction(host, item, 4).call();
        assertArrayEquals(new Object[]{item, 5, false}, handed);
    }
}
