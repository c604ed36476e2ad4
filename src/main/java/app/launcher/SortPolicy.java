package app.launcher;

/** How app lists are ordered. A component the root registry resolves by type. */
public interface SortPolicy {
}
