package app.launcher;

/** The handler part of a DependencyBundle. */
public interface HandlerDependency {
}
