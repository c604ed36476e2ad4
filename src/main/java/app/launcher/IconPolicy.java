package app.launcher;

/** How icons are drawn. A component the root registry resolves by type. */
public interface IconPolicy {
}
