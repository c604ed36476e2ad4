package app.launcher;

/** The further lookup type of the GesturePolicy binding. */
public interface GesturePolicyApi {
}
