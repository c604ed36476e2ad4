package app.launcher;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds a processor's formats and output buffer. Each subclass's configure, flush and
 * queueEndOfStream are its own steps; setUp, start, end and release drive them in order, so the
 * input format a subclass reads in flush is the one it accepted in configure.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public AudioFormat pendingInputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat pendingOutputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public boolean inputEnded;

    /** Offers a format; the result is NOT_SET when the processor has nothing to do for it. */
    public final AudioFormat setUp(AudioFormat format) throws UnhandledAudioFormatException {
        pendingInputAudioFormat = format;
        pendingOutputAudioFormat = configure(format);
        return pendingOutputAudioFormat;
    }

    public final boolean isActive() {
        return pendingOutputAudioFormat != AudioFormat.NOT_SET;
    }

    /** Applies the last offered format and drops any output not yet taken. */
    public final void start() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        inputAudioFormat = pendingInputAudioFormat;
        outputAudioFormat = pendingOutputAudioFormat;
        flush();
    }

    /** No more input follows; what the processor still holds leaves through getOutput. */
    public final void end() {
        inputEnded = true;
        queueEndOfStream();
    }

    public final void release() {
        start();
        buffer = EMPTY_BUFFER;
        pendingInputAudioFormat = AudioFormat.NOT_SET;
        pendingOutputAudioFormat = AudioFormat.NOT_SET;
        inputAudioFormat = AudioFormat.NOT_SET;
        outputAudioFormat = AudioFormat.NOT_SET;
        onReset();
    }

    @Override
    public void flush() {
    }

    @Override
    public void queueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    /** The buffer the next output is written into, reused while it is large enough. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
