package app.launcher;

/** The button at the end of an app's row in a selection list (an ActionButton). */
public interface AppBadge extends IconExtras {
}
