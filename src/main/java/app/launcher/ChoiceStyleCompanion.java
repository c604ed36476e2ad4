package app.launcher;

/** The companion of ChoiceStyle. */
public final class ChoiceStyleCompanion {
}
