package app.launcher;

import android.content.SharedPreferences;

public final class SettingsViewModel extends CacheEntry {

    public final boolean enabled;
    public final SharedPreferences prefs;
    public final AppRegistryProvider session;
    public final DatabaseHolder repository;
    public final FlagSet completedFlags;
    public final ExtraProvider reporter;
    public final LaunchScope viewScope;
    public final Policy policy;
    public final BooleanHolder flag;
    public final DetailsEnvironment storage;
    public final DetailsHost settings;
    public final EventTracker tracker;
    public final DialogDisplayer mapper;
    public final AppDatabase bridge;
    public final Config config;
    public final Resolver resolver;
    public final ScreenNavigator navigator;
    public final Notifier notifier;
    public final DefaultLauncherOnboarding factory;
    public boolean ready;
    // The onboarding's parts, joined by the container after construction: the default-launcher
    // request with its remote flag, the home check, the stored shortcuts and the done flag.
    public BaseActivityDelegate baseActivityDelegate;
    public PreferenceSource nextMonsterUseCase;
    public MonsterRepository monsterRepository;
    public MutableFlag mutableIsFavorite;
    // Given by the container's factory (ServiceFactory 16): the task runner and the home
    // controller, looked up when first needed.
    public TaskRunner taskRunner;
    public LazyValue controllerLazy;

    /**
     * The view model as the container's factory makes it: from the context's preferences, on the
     * main thread, with its own details panel; the parts the factory holds no value for are null.
     */
    public SettingsViewModel(android.content.Context context, SharedPreferences prefs, TaskRunner taskRunner,
            LazyValue controllerLazy) {
        this(false, new MainLaunchScope(), prefs, null, null, null, null, null, null, null, null, new DetailsHost(),
                null, null, null, null, new Config(prefs), null, null);
        this.taskRunner = taskRunner;
        this.controllerLazy = controllerLazy;
    }

    public SettingsViewModel(boolean enabled, LaunchScope viewScope, SharedPreferences prefs, FlagSet completedFlags, ExtraProvider reporter, DatabaseHolder repository, AppRegistryProvider session, AppDatabase bridge, ScreenNavigator navigator, EventTracker tracker, DetailsEnvironment storage, DetailsHost settings, Notifier notifier, Resolver resolver, DialogDisplayer mapper, DefaultLauncherOnboarding factory, Config config, Policy policy, FlagChannel channel) {
        this.enabled = enabled;
        this.viewScope = viewScope;
        this.prefs = prefs;
        this.completedFlags = completedFlags;
        this.reporter = reporter;
        this.repository = repository;
        this.session = session;
        this.bridge = bridge;
        this.navigator = navigator;
        this.tracker = tracker;
        this.storage = storage;
        this.settings = settings;
        this.notifier = notifier;
        this.resolver = resolver;
        this.mapper = mapper;
        this.factory = factory;
        this.config = config;
        this.policy = policy;
        this.flag = new BooleanHolder(enabled);
        // The source is set from the config before loaded is cleared, so the host starts unloaded
        // even after taking a new source.
        settings.setSource(config.getValue());
        settings.loaded = false;

        AppFeatures.Companion.getClass();
        // Both flags are set only on devices where isJagar is true, and before the init coroutine
        // starts, so it sees them already set.
        if (DeviceInfo.isJagar() && channel != null) {
            // This cast throws if the channel passed in is not an OnboardingManager on such a
            // device.
            OnboardingManager manager = (OnboardingManager) channel;
            manager.setFlag(true, 64L);
            manager.setFlag(true, 16384L);
        }

        int flags = 3;
        // Launch runs only after every field is assigned, since the init block receives this
        // instance.
        CoroutineLauncher.launch(viewScope, null, new InitBlock(this, null), flags);
    }

    @Override
    public final Object createFlow(DataSource source, Continuation2 continuation) {
        DetailsHost settings = this.settings;
        DialogDisplayer mapper = this.mapper;
        DetailsEnvironment storage = this.storage;
        EventTracker tracker = this.tracker;
        DatabaseHolder repository = this.repository;
        AppRegistryProvider session = this.session;
        return new SettingsFlow(source, this, storage, tracker, repository, session, settings, mapper);
    }

    public final ViewModelRef createRef(BaseActivity activity, ViewModelFactory factory) {
        return new ViewModelRef(this, activity, factory);
    }

    // The controller starts on the root page; it is made anew for each screen that shows this.
    public final SettingsController createController(BaseActivity activity, FilterHelper root) {
        SettingsPageState state = new SettingsPageState(this);
        SettingsPageDispatcher dispatcher = new SettingsPageDispatcher(state);
        dispatcher.attach(root);
        return new SettingsController(activity, state, dispatcher);
    }

    // The panel's values are marked stale, so the next load reads them again.
    public final void refresh() {
        this.settings.loaded = false;
    }

    /** Whether the onboarding has already been completed, as its flag holds it now. */
    public boolean isFavorite() {
        return mutableIsFavorite.bridge;
    }

    /** The preferences the onboarding records its end in: the settings' own. */
    public SharedPreferences getSharedPreferences() {
        return prefs;
    }
}
