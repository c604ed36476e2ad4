package app.launcher;

/** Settings an instance is set up with. */
public final class Options {
}
