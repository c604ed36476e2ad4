package app.launcher;

/** The further lookup type of the PackageProvider binding. */
public interface PackageProviderApi {
}
