/*
 * Immutable holder that carries seven collaborators as one object. The constructor assigns each
 * public final field once, so code can pass a single bundle and read the fields directly.
 */
package app.launcher;

public final class DependencyBundle {

    public final PrimaryDependency primary;

    public final DetailsEnvironment secondary;

    public final TertiaryDependency tertiary;

    public final RendererDependency renderer;

    public final Policy binder;

    public final ResolverDependency resolver;

    public final HandlerDependency handler;

    /**
     * Each argument is stored as given with no checks, so a null argument leaves that field null.
     */
    public DependencyBundle(PrimaryDependency primary, DetailsEnvironment secondary, TertiaryDependency tertiary, RendererDependency renderer, Policy binder, ResolverDependency resolver, HandlerDependency handler) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.renderer = renderer;
        this.binder = binder;
        this.resolver = resolver;
        this.handler = handler;
    }
}
