package app.launcher;

/** A period a media source makes from its own data, as a wrapping period sees it. */
public interface SourceMediaPeriod extends MediaPeriod {
}
