package app.launcher;

/** The resolver part of a DependencyBundle. */
public interface ResolverDependency {
}
