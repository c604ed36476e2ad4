package app.launcher;

/** A type a binding is also found under: what gives the stored preferences. */
public interface PreferenceProvider {
}
