package app.launcher;

import java.io.Closeable;

/**
 * A pooled resource and how many holders use it. released marks one the pool no longer hands
 * out; it is closed once its last holder lets go. Both fields are guarded by the pool.
 */
public final class SharedReference {
    public final Closeable resource;
    /**
     * Read and changed only under the pool's lock; released starts false.
     */
    public int refCount;
    public boolean released;

    public SharedReference(Closeable resource, int refCount) {
        this.resource = resource;
        this.refCount = refCount;
    }
}
