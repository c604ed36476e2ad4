package app.launcher;

/** The further lookup type of the SearchPolicy binding. */
public interface SearchPolicyApi {
}
