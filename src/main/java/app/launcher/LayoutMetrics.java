package app.launcher;

/**
 * The home screen's current window insets and sizes, shared by the parts laid out against them.
 * Callers read and write them through LayoutMetricsImpl.
 */
public interface LayoutMetrics {
}
