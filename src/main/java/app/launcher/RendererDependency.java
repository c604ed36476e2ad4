package app.launcher;

/** The renderer part of a DependencyBundle. */
public interface RendererDependency {
}
