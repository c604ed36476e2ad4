package app.launcher;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Work gathered to run together; queue holds it until the batch runs. */
public abstract class AbstractBatch {
    /**
     * A concurrent queue, so work may be added from any thread while the batch drains it.
     */
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
}
