package app.launcher;

/** Holds the log the shortcut sync writes to. */
public final class LoopingInputStream {
    public static final LogChannel LOG = new LogChannel("ShortcutSync");

    /**
     * No instances; the class only holds LOG.
     */
    private LoopingInputStream() {
    }
}
