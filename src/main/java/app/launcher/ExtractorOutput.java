package app.launcher;

/** Where an extractor puts the tracks and seek points it finds. */
public interface ExtractorOutput {
}
