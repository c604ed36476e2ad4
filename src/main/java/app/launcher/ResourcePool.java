package app.launcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Resources shared by several holders; this object's monitor guards every reference in it. */
public final class ResourcePool {
    public static final PoolCompanion EMPTY = new PoolCompanion();
    public final List<SharedReference> references = new ArrayList<>();

    /** Drops the reference from the pool and closes its resource; a failing close is ignored. */
    public synchronized void release(SharedReference reference) {
        references.remove(reference);
        try {
            reference.resource.close();
        } catch (IOException ignored) {
            // The resource is gone from the pool either way.
        }
    }
}
