package app.launcher;

/** Supplies a value when asked. */
public interface ValueProvider {
    Object provideValue();
}
