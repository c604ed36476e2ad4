package app.launcher;

/** A type key a component binding is also registered under, marking that location-based features are present. */
public interface LocationFlag {
}
