package app.launcher;

/**
 * The app's component graph, as ComponentFactory wires it: the context module and the providers of
 * the parts shared across the app.
 */
public final class AppComponent {
    /**
     * Public and unset until the factory assigns them; a field read earlier is null.
     */
    public ScopedProvider singletonProvider;
    public ContextModule contextModule;
    public ScopedProvider executorProvider;
    public BackgroundAppProvider schedulerProvider;
    public ScopedProvider presenterProvider;
    public ScopedProvider sessionProvider;
}
