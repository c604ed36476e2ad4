package app.launcher;

/** The format side of a sample read: where a read that yields a format puts it. */
public interface Buffer {
}
