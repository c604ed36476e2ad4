/*
 * Builds the launcher's AppComponent graph, and for each instance makes one kind of component on
 * request. build needs context set beforehand and throws IllegalStateException when it is null. It
 * wires one ContextModule into the executor, scheduler, application and presenter providers, then
 * passes those into three session parts and wraps them in a session provider. create switches on
 * kind, resolves a Context from the scope for kinds 1 and 5, and hands kind 3 to the parent scope.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

public final class ComponentFactory {
    /**
     * Must be assigned before build runs; build reads it once and stops with IllegalStateException
     * when it is still null.
     */
    public Context context;

    /**
     * As the launcher's setup binds it: which component create makes (0 click context, 1 action
     * wrapper, 2 preference overlay, 3 details host, 4 favourites, 5 shortcut executor).
     */
    public final int kind;

    /**
     * Kind -1 matches no case, so create on such an instance always throws; build does not read
     * kind.
     */
    public ComponentFactory() {
        this(-1);
    }

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Makes the component of kind from the setup's scope; params is the activity a click context
     * is made for.
     */
    public Object create(ComponentScope scope, Object params) {
        switch (kind) {
            case 0:
                return new ClickContext((Activity) params);
            case 1:
                return new ActionWrapper(PreferenceManager.getDefaultSharedPreferences(context(scope)));
            case 2:
                return new PrefsOverlay();
            case 3:
                // The launcher's modules hold the one details host.
                return scope.resolveFromParent(ClassKeys.of(DetailsHost.class));
            case 4:
                return new FavoritesStore();
            case 5:
                return new ShortcutExecutor(context(scope));
            // Kinds outside 0 to 5 end up here, including -1 from the no-argument constructor.
            default:
                throw new IllegalArgumentException("no component of kind " + kind);
        }
    }

    /**
     * Resolves the Context key from the scope, passing null for both other arguments; a
     * non-Context result fails the cast with ClassCastException.
     */
    private static Context context(ComponentScope scope) {
        return (Context) scope.resolve(ClassKeys.of(Context.class), null, null);
    }

    public AppComponent build() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        AppComponent component = new AppComponent();
        component.singletonProvider = Providers.of(Scopes.SINGLETON);
        ContextModule contextModule = new ContextModule(context);
        component.contextModule = contextModule;
        ExecutorProvider executorFactory = new ExecutorProvider(10, contextModule);
        component.executorProvider = Providers.of(new BackgroundExecutorFactory(contextModule, 11, executorFactory));
        // This is the same ContextModule stored just above, so every provider built below shares
        // that one module.
        ContextModule module = component.contextModule;
        component.schedulerProvider = new BackgroundAppProvider(25, module);
        ScopedProvider applicationProvider = Providers.of(new ApplicationFactory(12, module));
        BackgroundAppProvider schedulerProvider = component.schedulerProvider;
        ScopedProvider presenterProvider = Providers.of(new ThemePresenter(schedulerProvider, applicationProvider));
        component.presenterProvider = presenterProvider;
        IndexedFactory indexedFactory = new IndexedFactory(27);
        ContextModule navigationModule = component.contextModule;
        // The navigation controller takes the presenter provider and a fresh IndexedFactory; it is
        // then handed to each of the three session parts.
        CurrentSystemContext navigationController = new CurrentSystemContext(navigationModule, presenterProvider,
                indexedFactory, 21);
        ScopedProvider singletonProvider = component.singletonProvider;
        ScopedProvider executorProvider = component.executorProvider;
        // The search, image-return and media-session parts each receive the same singleton
        // provider, navigation controller and presenter provider, which are passed more than once
        // in some cases, and are combined into one SessionRecord at the end.
        SearchViewPresenter searchViewPresenter = new SearchViewPresenter(singletonProvider, executorProvider,
                navigationController, presenterProvider, presenterProvider, 3);
        ImageReturnClicker imageReturnClicker = new ImageReturnClicker(navigationModule, executorProvider,
                presenterProvider, navigationController, singletonProvider, presenterProvider, presenterProvider);
        MediaSessionChangeCallback mediaSessionCallback = new MediaSessionChangeCallback(singletonProvider,
                presenterProvider, navigationController, presenterProvider);
        component.sessionProvider = Providers.of(new SessionRecord(searchViewPresenter, imageReturnClicker,
                mediaSessionCallback));
        return component;
    }
}
