/*
 * Trims a set number of frames from the start and the end of 16-bit PCM audio. queueInput first
 * drops the bytes still owed to the start trim, then holds back the newest endBuffer.length bytes
 * in endBuffer and emits only what exceeds that, so the tail can later be dropped. flush sizes
 * endBuffer and the start budget from the frame counts, but only after configure has set active.
 * queueEndOfStream drops the held tail while active is set, and getOutput writes any bytes still
 * held once the base reports it has ended.
 */
package app.launcher;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class AudioTrimmingProcessor
        extends BaseAudioProcessor {
    /**
     * Set by configure and cleared by flush, so flush recomputes the trim buffers only once per
     * configure.
     */
    public boolean active;
    public int trimStartFrames;
    /**
     * Holds the most recent bytes withheld from output; its length is the end trim in bytes.
     */
    public byte[] endBuffer;
    /**
     * Count of valid bytes at the front of endBuffer.
     */
    public int pendingOutputBytes;
    public int remainingTrimStartBytes;
    public int trimEndFrames;
    /**
     * Running count of frames dropped, from the start in queueInput and from the held tail in
     * queueEndOfStream.
     */
    public long trimmedFrameCount;

    @Override
    public final AudioFormat configure(AudioFormat audioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        // Only 16-bit PCM input is accepted. Any other encoding throws.
        if (audioFormat.encoding != C.ENCODING_PCM_16BIT) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
        }
        this.active = true;
        // Trim counts must be set before configure; when both are zero the processor reports
        // NOT_SET instead of the input format.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormat.NOT_SET : audioFormat;
    }

    @Override
    public final void flush() {
        if (this.active) {
            this.active = false;
            // Example: 100 end frames of stereo 16-bit audio (4 bytes per frame) give a 400-byte
            // endBuffer.
            int endBufferSize = this.trimEndFrames * inputAudioFormat.bytesPerFrame;
            this.endBuffer = new byte[endBufferSize];
            this.remainingTrimStartBytes = this.trimStartFrames * inputAudioFormat.bytesPerFrame;
        }
        this.pendingOutputBytes = 0;
    }

    @Override
    public final boolean isEnded() { return super.isEnded() && this.pendingOutputBytes == 0; }

    @Override
    public final ByteBuffer getOutput() {
        // Held bytes are copied into a fresh output buffer only after the base has ended, then
        // counted as emitted.
        if (super.isEnded() && this.pendingOutputBytes > 0) {
            ByteBuffer output = replaceOutputBuffer(this.pendingOutputBytes);
            output.put(this.endBuffer, 0, this.pendingOutputBytes).flip();
            this.pendingOutputBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueEndOfStream() {
        if (this.active) {
            if (this.pendingOutputBytes > 0) {
                this.trimmedFrameCount += (this.pendingOutputBytes / inputAudioFormat.bytesPerFrame);
            }
            this.pendingOutputBytes = 0;
        }
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int startPos = buffer.position(), endPos = buffer.limit();
        int availableBytes = endPos - startPos;
        if (availableBytes == 0) return;
        // Skips up to remainingTrimStartBytes by moving the buffer position, and returns while any
        // start trim is still owed.
        int trimmedBytes = Math.min(availableBytes, this.remainingTrimStartBytes);
        this.trimmedFrameCount += (trimmedBytes / inputAudioFormat.bytesPerFrame);
        this.remainingTrimStartBytes -= trimmedBytes;
        buffer.position(startPos + trimmedBytes);
        if (this.remainingTrimStartBytes > 0) return;
        int newBytes = availableBytes - trimmedBytes;
        // Bytes that may leave now: all new plus held bytes, minus the endBuffer.length that must
        // stay withheld; this is negative when the input still fits in endBuffer, and the clamps
        // below then emit nothing.
        int inputRequiredForEndBuffer = newBytes + this.pendingOutputBytes - this.endBuffer.length;
        ByteBuffer newBuffer = replaceOutputBuffer(inputRequiredForEndBuffer);
        // Oldest held bytes go out first; example with a 400-byte endBuffer, 400 held and 100 new:
        // 100 are emitted from endBuffer, none from input, and the 100 new bytes refill the held
        // tail.
        int endBufferOutputLength = MediaUtil.clamp(inputRequiredForEndBuffer, 0, this.pendingOutputBytes);
        newBuffer.put(this.endBuffer, 0, endBufferOutputLength);
        int inputOutputLength = MediaUtil.clamp(inputRequiredForEndBuffer - endBufferOutputLength, 0, newBytes);
        // Limits the input so put copies only inputOutputLength bytes, then restores the original
        // limit for the remainder.
        buffer.limit(buffer.position() + inputOutputLength);
        newBuffer.put(buffer);
        buffer.limit(endPos);
        int remainingBytesToSupply = newBytes - inputOutputLength;
        this.pendingOutputBytes = this.pendingOutputBytes - endBufferOutputLength;
        // Shifts the still-held bytes to the front, then appends the rest of the input so the
        // newest bytes stay at the end.
        System.arraycopy(this.endBuffer, endBufferOutputLength, this.endBuffer, 0, this.pendingOutputBytes);
        buffer.get(this.endBuffer, this.pendingOutputBytes, remainingBytesToSupply);
        this.pendingOutputBytes += remainingBytesToSupply;
        newBuffer.flip();
    }

    @Override
    public final void onReset() { this.endBuffer = MediaUtil.EMPTY_BYTES; }
}
