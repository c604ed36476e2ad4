package app.launcher;

/** The further lookup type of the UpdatePolicy binding. */
public interface UpdatePolicyApi {
}
