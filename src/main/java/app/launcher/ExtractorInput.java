package app.launcher;

/** The bytes of a media file as an extractor reads them. */
public interface ExtractorInput {
}
