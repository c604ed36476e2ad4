package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the limits
 * report values are held to.
 */
public final class LimitConfig {
}
