package app.launcher;

/** What the home screen's class offers without an instance. */
public abstract class HomeActivityCompanion {
}
