package app.launcher;

/** A type a binding is also found under: what is told when the launcher starts. */
public interface StartupListener {
}
