package app.launcher;

/**
 * One record to store through a WindowDao; kind says which table it goes to (7: a survey's usage
 * window: the API level, flags, its start and how long it lasted).
 */
public final class WindowQuery {
    public final int kind;
    public final int api;
    public final int flags;
    public final long start;
    public final long duration;

    /**
     * No checks here. A kind other than 7 is refused only when WindowDao.insert runs.
     */
    public WindowQuery(int kind, int api, int flags, long start, long duration) {
        this.kind = kind;
        this.api = api;
        this.flags = flags;
        this.start = start;
        this.duration = duration;
    }
}
