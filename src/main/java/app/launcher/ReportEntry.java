package app.launcher;

/** One entry of the state a report sender sends. */
public interface ReportEntry {
}
