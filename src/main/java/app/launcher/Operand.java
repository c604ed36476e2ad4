package app.launcher;

/** A value a comparison chain is given to compare. */
public interface Operand {
}
