package app.launcher;

/** A dialog's "learn more" button: kind and topic name the help page it opens. */
public final class LearnMoreListener {
    /**
     * kind and topic together pick the page; they are fixed for the listener's life.
     */
    public final int kind;
    public final int topic;
    public final Object extra;

    public LearnMoreListener(int kind, int topic, Object extra) {
        this.kind = kind;
        this.topic = topic;
        this.extra = extra;
    }
}
