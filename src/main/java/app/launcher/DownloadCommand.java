package app.launcher;

import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.Executor;

/** A text to fetch: where it is read from and written to, and who is told, on which executor. */
public final class DownloadCommand {
    public final Callback2 listener;
    public final Reader reader;
    public final Writer writer;
    /**
     * The executor the listener is told on. The fields only carry these; nothing is opened or
     * closed here.
     */
    public final Executor scheduler;

    public DownloadCommand(Callback2 listener, Reader reader, Writer writer, Executor scheduler) {
        this.listener = listener;
        this.reader = reader;
        this.writer = writer;
        this.scheduler = scheduler;
    }
}
