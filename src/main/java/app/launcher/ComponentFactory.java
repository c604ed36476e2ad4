package app.launcher;

import android.content.Context;

public final class ComponentFactory {
    public Context context;

    /**
     * Wires the component graph; context must be assigned before calling build.
     */
    public AppComponent build() {
        Context context = this.context;
        // Fails fast rather than building modules around a null context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        AppComponent component = new AppComponent();
        // The singleton provider is set first because later presenters and callbacks read it back
        // from the component.
        component.singletonProvider = Providers.of(Scopes.SINGLETON);
        ContextModule contextModule = new ContextModule(context);
        component.contextModule = contextModule;
        ExecutorProvider executorFactory = new ExecutorProvider(10, contextModule);
        component.executorProvider = Providers.of(new BackgroundExecutorFactory(contextModule, 11, executorFactory));
        // Schedulers, application factory and navigation all share the one context module created
        // above.
        ContextModule module = component.contextModule;
        component.schedulerProvider = new BackgroundAppProvider(25, module);
        ScopedProvider applicationProvider = Providers.of(new ApplicationFactory(12, module));
        BackgroundAppProvider schedulerProvider = component.schedulerProvider;
        // The same presenter provider is passed into several slots of the consumers below, so they
        // share one scoped instance.
        ScopedProvider presenterProvider = Providers.of(new ThemePresenter(schedulerProvider, applicationProvider));
        component.presenterProvider = presenterProvider;
        IndexedFactory indexedFactory = new IndexedFactory(27);
        ContextModule navigationModule = component.contextModule;
        CurrentSystemContext navigationController = new CurrentSystemContext(navigationModule, presenterProvider,
                indexedFactory, 21);
        ScopedProvider singletonProvider = component.singletonProvider;
        ScopedProvider executorProvider = component.executorProvider;
        SearchViewPresenter searchViewPresenter = new SearchViewPresenter(singletonProvider, executorProvider,
                navigationController, presenterProvider, presenterProvider, 3);
        ImageReturnClicker imageReturnClicker = new ImageReturnClicker(navigationModule, executorProvider,
                presenterProvider, navigationController, singletonProvider, presenterProvider, presenterProvider);
        MediaSessionChangeCallback mediaSessionCallback = new MediaSessionChangeCallback(singletonProvider,
                presenterProvider, navigationController, presenterProvider);
        // Only the session provider wraps the three consumers; they are not stored on the
        // component individually.
        component.sessionProvider = Providers.of(new SessionRecord(searchViewPresenter, imageReturnClicker,
                mediaSessionCallback));
        return component;
    }
}
