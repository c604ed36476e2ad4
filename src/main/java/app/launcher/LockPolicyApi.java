package app.launcher;

/** The further lookup type of the LockPolicy binding. */
public interface LockPolicyApi {
}
