package app.launcher;

/** The badge an item list was computed with, passed along with each list change. */
public class BadgeResult {
}
