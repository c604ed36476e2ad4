package app.launcher;

import java.io.IOException;

/** Resources shared by several holders; this object's monitor guards every reference to them. */
public final class ResourcePool {
    public static final PoolCompanion EMPTY = new PoolCompanion();

    /** Closes the reference's resource; a failing close is ignored, as the holders are done with it. */
    public synchronized void release(SharedReference reference) {
        // Runs under the pool's monitor, so no holder can take the reference while its resource
        // closes.
        try {
            reference.resource.close();
        } catch (IOException ignored) {
        }
    }
}
