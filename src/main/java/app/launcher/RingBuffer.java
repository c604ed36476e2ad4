package app.launcher;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * Holds what a user reuses, by kind: 0 the connection the corruption handler last wrapped, so it
 * can reuse the wrapper; 11 the trims (TrimContent) a shape's path goes through, in result.
 */
public final class RingBuffer {
    public final int kind;
    public final Object result;
    public Object cachedDatabase;
    /** The window wrapper whose session takes window flag updates; null for the other kinds. */
    public final Object target;

    public RingBuffer() {
        this(0);
    }

    public RingBuffer(int kind) {
        this(kind, null);
    }

    public RingBuffer(int kind, Wrapper target) {
        this.kind = kind;
        // Only kind 11 gets a list to hold its trims; every other kind leaves result null.
        this.result = kind == 11 ? new ArrayList() : null;
        this.target = target;
    }

    /** Kind 11: trims the path through each trim in turn. */
    public final void recycle(Path path) {
        switch (kind) {
            case 11:
                // Trims apply in list order, each to the path the one before it left; any other
                // kind throws instead of leaving the path as it was.
                for (Object trim : (ArrayList) result) {
                    ((TrimContent) trim).apply(path);
                }
                return;
            default:
                throw new IllegalStateException("no path to trim for kind " + kind);
        }
    }
}
