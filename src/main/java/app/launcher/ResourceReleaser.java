/*
 * Releases one holder's share of a SharedReference when closed. The first close decrements the
 * reference count while holding the pool's lock. If the count reaches zero on a reference already
 * marked released, it hands the reference to the pool. Later calls to close do nothing.
 */
package app.launcher;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceReleaser implements Closeable {
    public boolean closed;
    public final ResourcePool pool;
    public final SharedReference reference;

    public ResourceReleaser(ResourcePool resourcePool, SharedReference sharedReference) {
        this.pool = resourcePool;
        this.reference = sharedReference;
    }

    @Override
    public final void close() throws IOException {
        // The closed flag makes a repeated close a no-op, so one holder never decrements the count
        // twice.
        if (!this.closed) {
            this.closed = true;
            ResourcePool resourcePool = this.pool;
            // Locking on the pool keeps the count update and the released check consistent with
            // other code that synchronizes on the same pool.
            synchronized (resourcePool) {
                SharedReference sharedReference = this.reference;
                // The last holder of a released reference hands it back to the pool
                if (--sharedReference.refCount == 0 && sharedReference.released) {
                    PoolCompanion companion = ResourcePool.EMPTY;
                    resourcePool.release(sharedReference);
                }
            }
        }
    }
}
