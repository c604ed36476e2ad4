/*
 * fetch runs as a suspending call in two steps: label 0 starts the read through runOnIo and
 * returns the suspend marker while it waits; label 1 picks up the result on resume and stores it
 * in value.
 */
package app.launcher;

import java.util.function.IntSupplier;

/** A number read off the main thread when fetched; the last one read is kept in value. */
public final class ValueSource {
    private final IntSupplier reader;
    public volatile int value;

    public ValueSource(IntSupplier reader) {
        this.reader = reader;
    }

    /** Reads the number again and answers it. */
    public Object fetch(CoroutineFrame continuation) {
        DeferredValue frame;
        // A frame whose label has its top bit set is this call's own frame coming back; clearing
        // that bit restores its step, and anything else gets a fresh frame.
        if (continuation instanceof DeferredValue && (((DeferredValue) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DeferredValue) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeferredValue(this, continuation);
        }
        Object read = frame.result;
        switch (frame.label) {
            case 0:
                // throwUnchecked rethrows a failure carried in as the result.
                CoroutineUtils.throwUnchecked(read);
                // The source is kept in the frame so the resumed step writes value on the same
                // object.
                frame.savedSource = this;
                frame.label = 1;
                read = ContinuationBase.runOnIo(reader::getAsInt, frame);
                if (read == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return read;
                }
                break;
            case 1:
                CoroutineUtils.throwUnchecked(read);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.savedValue = (Integer) read;
        frame.savedSource.value = frame.savedValue;
        return read;
    }
}
