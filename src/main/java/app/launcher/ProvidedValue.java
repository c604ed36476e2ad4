package app.launcher;

/** A value a ValueProvider supplies. */
public interface ProvidedValue {
}
