package app.launcher;

/** Resolves the components a screen asks for. */
public interface Resolver {
}
