package app.launcher;

/** The state of the user's account. A component the container resolves by type. */
public interface AccountState {
}
