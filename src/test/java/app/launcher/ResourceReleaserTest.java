/*
 * Checks how ResourceReleaser hands a SharedReference back. Each releaser lowers the holder count
 * once, and the wrapped closer runs when the count reaches zero on a reference marked released,
 * but not on one left unreleased. closes counts the calls of that closer.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ResourceReleaserTest {
    private final AtomicInteger closes = new AtomicInteger();
    private final ResourcePool pool = new ResourcePool();

    private SharedReference pooled(int holders, boolean released) {
        SharedReference reference = new SharedReference(closes::incrementAndGet, holders);
        reference.released = released;
        return reference;
    }

    @Test
    public void lastHolderOfAReleasedReferenceHandsItBackOnce() throws Exception {
        SharedReference reference = pooled(2, true);
        ResourceReleaser first = new ResourceReleaser(pool, reference);
        ResourceReleaser second = new ResourceReleaser(pool, reference);

        first.close();
        // A second close on the same releaser is ignored, so the count falls from 2 to 1, not to
        // 0.
        first.close();
        assertEquals(1, reference.refCount);
        assertEquals(0, closes.get());

        second.close();
        assertEquals(0, reference.refCount);
        assertEquals(1, closes.get());
    }

    @Test
    public void aReferenceThePoolStillHandsOutStaysOpenWithoutHolders() throws Exception {
        SharedReference reference = pooled(1, false);
        // Even when its last holder leaves, an unreleased reference is not closed.
        new ResourceReleaser(pool, reference).close();
        assertEquals(0, closes.get());
    }
}
