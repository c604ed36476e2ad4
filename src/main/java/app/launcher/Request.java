package app.launcher;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A pending answer: set once through RequestCache, then released to those waiting. */
public final class Request {
    /**
     * Written through RequestCache's field updater, which requires a volatile field.
     */
    volatile Object value;
    final CountDownLatch done = new CountDownLatch(1);
    /** What the request is about, when a pipeline sends it; null otherwise. */
    public final Holder2 subject;

    public Request(Holder2 subject) {
        this.subject = subject;
    }

    /** The answer, or null if none came within the timeout. */
    public Object await(long millis) throws InterruptedException {
        // A false await means the timeout passed, so null also stands for "no answer yet".
        return done.await(millis, TimeUnit.MILLISECONDS) ? value : null;
    }
}
