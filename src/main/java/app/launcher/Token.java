package app.launcher;

/** An object that others keep weak references to and find again by identity. */
public interface Token {
}
