package app.launcher;

/** The limits report values are held to. */
public final class LimitConfig {
}
