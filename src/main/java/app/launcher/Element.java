package app.launcher;

/** A value a Transformer maps to another; the first commit names no members of it. */
public interface Element {
}
