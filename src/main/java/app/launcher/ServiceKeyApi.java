package app.launcher;

/** The further lookup type of the ServiceKey binding. */
public interface ServiceKeyApi {
}
