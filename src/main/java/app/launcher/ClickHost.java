package app.launcher;

/** What a screen's taps keep: the store the last opened notification's state is saved to. */
public final class ClickHost {
    /**
     * One store per host, created with it and never replaced.
     */
    public final DelayCalculator store = new DelayCalculator();
}
