package app.launcher;

/** One entry of a history the user can pick from again, such as a font used before. */
public abstract class HistoryOption {
}
