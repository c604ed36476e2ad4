package app.launcher;

/** The further lookup type of the WidgetPolicy binding. */
public interface WidgetPolicyApi {
}
