package app.launcher;

/** The usage breaker's configuration. */
public interface ConfigProvider {
    boolean isUsageBreakerEnabled();
}
