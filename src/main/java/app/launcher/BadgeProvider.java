package app.launcher;

/** The badges shown on app icons. A component the container resolves by type. */
public interface BadgeProvider {
}
