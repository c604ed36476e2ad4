package app.launcher;

/** The services the icon loader and uploads are configured with. */
public final class UploadConfig {
}
