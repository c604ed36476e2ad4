package app.launcher;

/** The further lookup type of the SortPolicy binding. */
public interface SortPolicyApi {
}
