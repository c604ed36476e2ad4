package app.launcher;

/** An identity marker; weak references to it are matched against it. */
public final class Token {
}
