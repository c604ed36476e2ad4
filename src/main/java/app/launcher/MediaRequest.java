package app.launcher;

/** Cached media content; its metadata is read through MetadataHolder. */
public interface MediaRequest {
}
