package app.launcher;

/** A type a binding is also found under: what gives the signed-in session. */
public interface SessionProvider {
}
