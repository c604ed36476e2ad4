package app.launcher;

/** The sample side of a sample read: where a read that yields a sample puts it. */
public interface BufferInfo {
}
