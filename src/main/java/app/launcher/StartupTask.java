package app.launcher;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.Executor;

/**
 * Copies a text from reader to writer, closing both; listener then gets the number of chars
 * copied, or a FailureResult2, on scheduler.
 */
public final class StartupTask implements Runnable {
    private final Callback2 listener;
    private final Reader reader;
    private final Writer writer;
    private final Executor scheduler;

    public StartupTask(Callback2 listener, Reader reader, Writer writer, Executor scheduler) {
        this.listener = listener;
        this.reader = reader;
        this.writer = writer;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        Object result;
        // Both streams are closed whether the copy ends or fails; an IOException thrown while
        // closing is caught as a failure too.
        try (Reader in = reader; Writer out = writer) {
            long copied = in.transferTo(out);
            result = copied;
        } catch (IOException e) {
            result = new FailureResult2(e);
        }
        // outcome is a single final value for the lambda to capture, because result is set on two
        // paths.
        Object outcome = result;
        // The listener gets either the count or the failure, through scheduler.
        scheduler.execute(() -> listener.onResult(outcome));
    }
}
