package app.launcher;

import java.util.concurrent.CountDownLatch;

/** A call's outcome, kept once set; await() waits for it. */
public final class DeferredResult implements Deferred {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception exception;

    @Override
    public synchronized void setResult(Object result) {
        this.result = result;
        done.countDown();
    }

    @Override
    public synchronized void setException(Exception exception) {
        this.exception = exception;
        done.countDown();
    }

    /** The result, or the call's exception thrown again. */
    public Object await() throws Exception {
        // Blocks until the first set call. Later set calls wake nobody; they only change what is
        // returned.
        done.await();
        synchronized (this) {
            // If both were set, the exception wins. A later call of the same kind overwrites the
            // earlier value.
            if (exception != null) {
                throw exception;
            }
            return result;
        }
    }
}
