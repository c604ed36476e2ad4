// Stand-in for androidx.media3.common.audio.AudioProcessor: the steps of an audio processor
// (configure for a format, take input, hand out output, end, flush), its audio format and the
// error for a format it can't handle.
package androidx.media3.common.audio;

import java.nio.ByteBuffer;

public interface AudioProcessor {
    /** Returned by configure when the processor has nothing to do for the format. */
    AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException;

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    /** PCM audio: sample rate, channel count and encoding (android.media.AudioFormat's). */
    final class AudioFormat {
        /**
         * No equals here, so like formats differ unless they are the same object; the library's
         * compares its three fields.
         */
        public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

        public final int sampleRate;
        public final int channelCount;
        public final int encoding;
        /** Bytes one frame (one sample per channel) takes, or -1 for a non-PCM encoding. */
        public final int bytesPerFrame;

        public AudioFormat(int sampleRate, int channelCount, int encoding) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.encoding = encoding;
            int bytesPerSample;
            switch (encoding) {
                case android.media.AudioFormat.ENCODING_PCM_8BIT: bytesPerSample = 1; break;
                case android.media.AudioFormat.ENCODING_PCM_16BIT: bytesPerSample = 2; break;
                case android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED: bytesPerSample = 3; break;
                case android.media.AudioFormat.ENCODING_PCM_32BIT:
                case android.media.AudioFormat.ENCODING_PCM_FLOAT: bytesPerSample = 4; break;
                default: bytesPerSample = -1;
            }
            this.bytesPerFrame = bytesPerSample == -1 ? -1 : bytesPerSample * channelCount;
        }
    }

    final class UnhandledAudioFormatException extends Exception {
        public UnhandledAudioFormatException(AudioFormat inputAudioFormat) {
            super("Unhandled input format: " + inputAudioFormat.sampleRate + " Hz, "
                    + inputAudioFormat.channelCount + " channels, encoding " + inputAudioFormat.encoding);
        }
    }
}
