package app.launcher;

/**
 * The queue of one track's decoded samples. draining says loading has finished, so what is held
 * is all there will be.
 */
public interface SampleDecoder {
    /** How many held samples a skip of the given count passes over. */
    int decodeSamples(boolean draining, long samples);

    /** Drops that many samples from the front. */
    void advance(int count);

    /**
     * Whether anything held can be read now; draining says nothing more will arrive.
     */
    boolean hasOutput(boolean draining);

    /** Reads the next format or sample; returns -5, -4 or -3 as SampleSource.read does. */
    int readInto(Buffer buffer, BufferInfo info, int flags, boolean noDecode);
}
