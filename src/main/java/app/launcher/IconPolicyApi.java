package app.launcher;

/** The further lookup type of the IconPolicy binding. */
public interface IconPolicyApi {
}
