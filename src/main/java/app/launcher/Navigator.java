package app.launcher;

/** Opens the screens a list screen leads to. */
public interface Navigator {
}
