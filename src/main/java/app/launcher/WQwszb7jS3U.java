package app.launcher;

/** The scope AppDependencies2 carries as its provider. */
public interface WQwszb7jS3U {
}
