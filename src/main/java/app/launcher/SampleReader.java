/*
 * Reads decoded samples for one track of a sample state and reports nothing once the state has
 * ended. readSamples and read both call ensureStarted, which posts one SampleRequest for the track
 * on the state's task queue the first time and then sets started so later calls skip it.
 * readSamples starts only after at least one sample decodes, while read starts before reading. The
 * state's draining flag goes to every decoder call.
 */
package app.launcher;

public final class SampleReader implements SampleSource {

    public final SampleState state;
    public final SampleState sharedState;
    public final SampleDecoder decoder;
    public final int trackIndex;
    public boolean started;

    public SampleReader(SampleState state, SampleState sharedState, SampleDecoder decoder, int trackIndex) {
        this.state = state;
        this.sharedState = sharedState;
        this.decoder = decoder;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int readSamples(long samples) {
        if (state.isEnded()) {
            return 0;
        }

        // The decoder is advanced by exactly the count decoded, which may be zero.
        int decoded = decoder.decodeSamples(state.draining, samples);
        decoder.advance(decoded);

        if (decoded > 0) {
            ensureStarted();
        }

        return decoded;
    }

    @Override
    public final boolean isReady() {
        return !state.isEnded() && decoder.hasOutput(state.draining);
    }

    public final void ensureStarted() {
        if (!started) {
            TaskQueue queue = state.queue;
            int sessionId = state.indices[trackIndex];
            TrackInfo trackInfo = state.tracks[trackIndex];

            long position = state.position;
            // The request begins at the state's current position, converted to samples.
            long sampleStart = MediaUtil.toSamples(position);

            SampleRequest request = new SampleRequest(1, sessionId, trackInfo, 0, null, sampleStart, -9223372036854775807L);
            queue.add(new QueueTask(queue, 12, request));
            started = true;
        }
    }

    public final void clearSampleFlag() {
        // Clearing requires the track's flag to be set already; the assertion checks this first.
        ThreadChecks.assertTrue(state.flags[trackIndex]);
        state.flags[trackIndex] = false;
    }

    @Override
    public final int read(Buffer buffer, BufferInfo info, int offset) {
        if (state.isEnded()) {
            // An ended state returns -3 without reading or starting the track.
            return -3;
        }

        ensureStarted();

        boolean noDecode = state.draining;
        return decoder.readInto(buffer, info, offset, noDecode);
    }
}
