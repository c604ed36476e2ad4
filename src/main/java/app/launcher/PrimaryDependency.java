package app.launcher;

/** The primary part of a DependencyBundle. */
public interface PrimaryDependency {
}
