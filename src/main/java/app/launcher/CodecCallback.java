package app.launcher;

/** Hears a codec's buffers become free and its output format change, by buffer index. */
public interface CodecCallback {
}
