package app.launcher;

/** How media sessions are shown. A component the root registry resolves by type. */
public interface MediaPolicy {
}
