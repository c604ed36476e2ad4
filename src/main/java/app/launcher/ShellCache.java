package app.launcher;

/** The root shell once opened, so later jobs run in it without asking for root again. */
public final class ShellCache {
    private static RootShell cached;

    private ShellCache() {
    }

    /** The open shell, or null while none was opened. */
    public static synchronized RootShell getCached() {
        return cached;
    }

    /** The cached shell, opened first if there is none. */
    public static synchronized RootShell open() {
        // Under the class lock, so callers racing here share one shell instead of opening two.
        if (cached == null) {
            cached = new RootShell(RootShell.runner);
        }
        return cached;
    }

    /** Drops the cached shell; the next job opens a new one. */
    public static synchronized void clear() {
        // Callers already holding the old shell keep it; only later opens get a new one.
        cached = null;
    }
}
