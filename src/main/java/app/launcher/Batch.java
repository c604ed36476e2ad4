package app.launcher;

/** A batch of observer flushes. */
public final class Batch extends AbstractBatch {
    public static final int DEFAULT_CAPACITY = 16;
}
