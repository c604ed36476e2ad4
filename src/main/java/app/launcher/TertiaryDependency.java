package app.launcher;

/** The tertiary part of a DependencyBundle. */
public interface TertiaryDependency {
}
