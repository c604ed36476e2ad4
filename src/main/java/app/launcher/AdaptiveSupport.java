package app.launcher;

/** Whether a renderer can switch formats without starting over; DEFAULT says it can't. */
public final class AdaptiveSupport {
    /**
     * The shared default: no seamless switch.
     */
    public static final AdaptiveSupport DEFAULT = new AdaptiveSupport(false);

    public final boolean seamless;

    public AdaptiveSupport(boolean seamless) {
        this.seamless = seamless;
    }
}
