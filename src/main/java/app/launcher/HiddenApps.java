package app.launcher;

/** The apps the user has hidden. A component the container resolves by type. */
public interface HiddenApps {
}
