package app.launcher;

/** The further lookup type of the MediaPolicy binding. */
public interface MediaPolicyApi {
}
