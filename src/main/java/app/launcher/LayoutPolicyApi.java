package app.launcher;

/** The further lookup type of the LayoutPolicy binding. */
public interface LayoutPolicyApi {
}
