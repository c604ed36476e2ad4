package app.launcher;

/** Holds what the paid package offers. */
public interface PackageHolder {
}
