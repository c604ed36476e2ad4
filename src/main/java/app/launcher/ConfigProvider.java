package app.launcher;

/** The usage breaker's configuration. */
public interface ConfigProvider {
    boolean isUsageBreakerEnabled();

    /** Whether what this configures is on. */
    default boolean isEnabled() {
        // Defaults to the usage breaker flag, so only an implementer that differs overrides this.
        return isUsageBreakerEnabled();
    }
}
