package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.LauncherApps
import android.preference.PreferenceManager
import common.KoinRegistry
import common.ShapePart
import dralalio.launcher.niagarald.AccountService
import dralalio.launcher.niagarald.AccountSession
import dralalio.launcher.niagarald.LauncherClient
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The launcher's dependency container: the modules that create its components, and the start
 * that makes them reachable through ShapePart.koinApplication.
 */
object LauncherModules : ModuleProvider {
    /**
     * All bindings live in one module. A single is made on its first get, unless it is marked
     * createdAtStart; a factory is made on every get.
     */
    override fun getModules(): List<Module> = listOf(
        module {
            single { AccountService(get()) }
            // The backend address is read from the preferences once, when this single is first
            // made. Later changes to the setting do not reach this client within the same process.
            single { LauncherClient(ApiClient(accountBackendUrl(get()), 10_000)) }
            single { AccountSession(get(), get()) }
            single<DataStore> { common.DataStoreImpl(get()) }
            // The app's component graph, wired once around the application context.
            single { ComponentFactory().apply { context = get() }.build() }
            // The parts the home screen resolves before building its UI.
            single { CoreComponent() }
            single { PackageComponent() }
            single { IconComponent() }
            single { ShortcutComponent() }
            single { WidgetComponent() }
            single { NotificationComponent() }
            single { UsageComponent(get()) }
            single { BackupComponent() }
            single { SearchComponent() }
            single { SettingsComponent() }
            single { TrackerOwner() }
            single<LifecycleTracker> { LifecycleTrackerImpl(get()) }
            // One instance for the process: the home screen clears its maps, and the container
            // never replaces it.
            single { LaunchCaches() }
            single { FabModel() }
            single<HomeModel> { HomeModelImpl() }
            single<LayoutMetrics> { LayoutMetricsImpl(get()) }
            single { ThemeSource(get()) }
            single<OnboardingState> { OnboardingStateImpl(get()) }
            single { LaunchState() }
            single<RestoreManager> { RestoreManagerImpl(get()) }
            single<IconShapes> { IconShapesImpl(get()) }
            single<IconSizes> { IconSizesImpl(get()) }
            single { CloseButtonModel() }
            // The insets start as NONE until something sets them.
            single { GestureExclusionDeps(get(), get(), ObservableValue(InsetValues.NONE)) }
            // What the display allows, followed for the home screen's status bar.
            single<DeviceInfo> { DeviceInfoImpl(get()) }
            // Purchases: the paid package's screens open the purchase screen; its
            // billing backend is a stand-in that answers unpaid.
            single<BillingHost> { PurchaseBillingHost(get<Context>().applicationContext) }
            // The home screen's list: its dependencies, the shown apps and the installed apps.
            single {
                WorkspaceDependencies(null, get(), null,
                    LayoutMode(PreferenceManager.getDefaultSharedPreferences(get<Context>())),
                    (get<HomeModel>() as HomeModelImpl).scrollState, null)
            }
            single { DataSourceImpl() }
            single { AppsModel(get()) }
            // The app model: the installed apps of each profile with the catalog's labels, icons,
            // categories and colours, in a grid of one column (two on a large screen); loaded at
            // once and again whenever the installed or the hidden apps change.
            single { UserProfileCache(get()) }
            single { IconProvider(get()) }
            single { ItemFactory(get()) }
            // Icons: every item's icon loads through the IconLoader it is, configured
            // with the shared icon cache, the database, the user's apps, the apps' own icons and
            // the user profiles.
            // The current icon pack (an installed app that declares one, chosen by the user)
            // draws the icons it has; at most two loaded packs are kept.
            single { IconCache() }
            // The application context holds the hub as a component callback from its first resolve
            // on.
            single { ListenerHub().also { get<Context>().applicationContext.registerComponentCallbacks(it) } }
            single { IconPackManager(get()) }
            single { IconPackChanges(get()) }
            single {
                val preferences = PreferenceManager.getDefaultSharedPreferences(get<Context>())
                // Preferences hold their listeners weakly; the container holds this one.
                preferences.registerOnSharedPreferenceChangeListener(get<IconPackChanges>())
                IconPackRepository(get(), preferences, InstalledIconPacks(get()), get(), get(),
                    PackResolver(), get(), get<ListenerHub>())
            }
            single {
                UploadConfig(get(), get(), get(), get<DataSourceImpl>(), get<IconPackRepository>(),
                    get<IconProvider>(), get())
            }
            // Database: DatabaseProvider migrates the file to the current schema, then opens it.
            single<dralalio.launcher.savesystem.Database> {
                // runBlocking holds the resolving thread until the migration and the open finish.
                // A first get of Database on the main thread waits for both.
                kotlinx.coroutines.runBlocking { DatabaseProvider(get())() }.database
            }
            single {
                val context = get<Context>()
                // Read once, when this single is first made. Example: a grid layout gives
                // GridConfig(2, UNBOUNDED), a list gives GridConfig(1, UNBOUNDED).
                val columns = if (LayoutMode(PreferenceManager.getDefaultSharedPreferences(context)).isGrid(context)) 2 else 1
                GridConfig(columns, GridConfig.UNBOUNDED)
            }
            single { WorkspaceLoader(get(), get(), get(), get(), get()) }
            single {
                // The model starts from empty data, and the reloadNow call below fills it.
                val model = LauncherModel(ModelData(-1, emptyArray(), ArrayList(), ArrayList()), get(), get(), get(),
                    get(), get(), get(), get(), PreferenceManager.getDefaultSharedPreferences(get<Context>()), get(),
                    LauncherConfig())
                val apps = get<AppsModel>()
                // Observers hear the current value as they register; one load serves both.
                var registered = false
                val reload = ValueObserver { if (registered) model.reloadNow() }
                apps.appsChanged.observeForever(reload)
                apps.hiddenAppsChanged.observeForever(reload)
                // Without the flag, each of the two registrations would reload, and so would the
                // explicit call: three loads instead of one. Set only after both observers are in,
                // so each later change reloads once.
                registered = true
                // The one initial load, which runs whatever the observers delivered on
                // registering.
                model.reloadNow()
                model
            }
            // Settings screen: its details panel, the remote config answered from local values,
            // and the rate prompt's state, whose prompt runs in an app-wide scope.
            // Its actions' dependencies (the lock-screen action, performLockScreenContinuation2):
            // the lock controller, made when an action first asks for it.
            single { DetailsHost().also { it.dependencies = DetailsHost.Dependencies { get<LockScreenController>() } } }
            single { RemoteConfig(get()) }
            single<RateSettings> {
                // MainScope gives the rate prompt its own scope on the main thread, lasting as
                // long as this single.
                SettingsState(PreferenceManager.getDefaultSharedPreferences(get<Context>()), get(), MainScope())
            }
            // Its view model, kept in the app-wide store, and the onboarding it sets flags through.
            single { ViewModelStore() }
            single { AppDatabase() }
            single<ExtraProvider> { AnalyticsLog() }
            single { ActionHelper(get()) }
            single<DeviceInfoProvider> { LicenceStateHolder() }
            single { EventDispatcher() }
            single {
                OnboardingManager(AppFeatures(get()), get(), PreferenceManager.getDefaultSharedPreferences(get<Context>()),
                    get(), get(), get(), get(), null, null)
            }
            // A factory, so each get makes a new SettingsHolder with its own view model and scope.
            factory {
                val prefs = PreferenceManager.getDefaultSharedPreferences(get<Context>())
                // Each holder gets its own SupervisorJob, so a failing child leaves its siblings
                // running; work runs on the main thread.
                val scope = object : LaunchScope {
                    override val coroutineContext = SupervisorJob() + Dispatchers.Main
                }
                SettingsHolder(SettingsViewModel(false, scope, prefs, null, get(), null, get<LauncherModel>(), get(), null, null, null,
                    get(), null, null, DialogDisplayer(get()),
                    DefaultLauncherOnboarding(get(), get(), DialogDisplayer(get()), get(), get<SharedPreferencesCacheSpec>()),
                    Config(prefs), null, get<OnboardingManager>()).also { vm ->
                    // The onboarding's parts: its request asks through the same
                    // onboarding the view model holds, switched on by the remote flag; the done
                    // flag starts from the boot state the onboarding's end records.
                    vm.baseActivityDelegate = BaseActivityDelegate(get(), vm.factory)
                    vm.nextMonsterUseCase = PreferenceSource(get(), prefs)
                    vm.monsterRepository = MonsterRepository(FavoriteStore(get()))
                    // Any nonzero boot state counts as done; 0, which is also the value when the
                    // key is unset, does not.
                    vm.mutableIsFavorite = MutableFlag(prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0) != 0)
                })
            }
            // The icon editor and the icon vote: the apps as their lists read them, the current
            // pack's apps with the custom icons the assistant saves in the preferences, and the
            // vote's period from the remote config.
            single { LauncherAppsModel(get()) }
            single { IconPackAppsRepository(get(), get(), PreferenceManager.getDefaultSharedPreferences(get<Context>())) }
            // The icon editor itself, for the host it shows in.
            factory { (host: ScreenHost) ->
                IconEditorViewModel(AppWidgetKey(host::close), get(), object : Navigator {}, object : IconResolver {},
                    ListItemFactory(host.context), get(), host)
            }
            single { RemoteVotingConfig(get()) }
            // The icon vote's dialogs: the pack's own icons, whose thumbnails the voting results
            // load, and the choices made while confirming a vote.
            single { DrawableSource() }
            // The dialog shown over the home screen; null while none is.
            single(named("dialogState")) { ObservableValue(null) }
            // The default-launcher prompts: the home role request they ask through, the trial kept
            // in the preferences, the keep-default reminder (asked once when made, then on each
            // change of the trial's start) and the home screen's not-staying-default notice, made
            // for its activity, posting to the dialog state.
            single { DialogDisplayerImpl(get()) }
            single { SharedPreferencesCacheSpec(PreferenceManager.getDefaultSharedPreferences(get<Context>())) }
            // createdAtStart makes the reminder while startKoin runs, so it dispatches itself
            // before any screen asks for it.
            single(createdAtStart = true) {
                val scope = object : CoroutineScope {
                    override val coroutineContext = SupervisorJob() + Dispatchers.Main
                }
                DefaultLauncherReminder(PreferenceManager.getDefaultSharedPreferences(get<Context>()), scope,
                    get(), get(), get<DialogDisplayerImpl>(), get<SharedPreferencesCacheSpec>())
                    .also { it.context.dispatch(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER, it) }
            }
            factory { (activity: Activity) ->
                val home = PreferenceSource(activity, PreferenceManager.getDefaultSharedPreferences(activity))
                // A new notice for each activity. It uses the content view, and the decor view
                // when the content view is missing.
                DefaultLauncherNotice(DialogDisplayerFunction(activity, home, DialogPoster(get(named("dialogState"))),
                    get<DialogDisplayerImpl>()), activity.findViewById(android.R.id.content) ?: activity.window.decorView)
            }
            // The wallpaper screen's parts: the repository of the wallpaper collection.
            single { shared.WallpaperRepository(get(), 10_000) }
            // The app's copy of the wallpaper collection and what refreshes it.
            single { WallpaperStore(WallpaperLoader(get())) }
            single { WallpaperRepository(get()) }
            single {
                HomePressDependencies(PreferenceManager.getDefaultSharedPreferences(get<Context>()),
                    null, get(named("dialogState")), null, null, get(), get(), get(), null)
            }
            // Search: the shared search state, the selection, item actions and what the search
            // controller and bar need.
            single { SearchState() }
            single { SelectionController() }
            single<ItemActions> { ItemActionsImpl(get(named("dialogState"))) }
            // The search parts: the results model asks them in rank order (the calculator, the
            // installed apps, the contacts, then the app store) each time the query changes.
            single { LauncherScope() }
            single { SearchSettings(get<Context>(), PreferenceManager.getDefaultSharedPreferences(get<Context>())) }
            single { PermissionProvider(get()) }
            single { ContactsSource(get()) }
            single { ActionFactory(get()) }
            single { ListItemFactory(get()) }
            single { Calculator() }
            single<LauncherHost> { LauncherHostImpl(get()) }
            single { InstalledAppSearch(get(), get(), get()) }
            single { ContactSearchController(get(), get(), get(), get(), get(), get(), get()) }
            single {
                // Each entry's source is made by its lambda, not while this single is built. Ranks
                // 0 to 3 give the order calculator, installed apps, contacts, store.
                ResultsModel(get<LauncherScope>(), get(), get(),
                    PreferenceManager.getDefaultSharedPreferences(get<Context>()), listOf(
                        RankedEntry({ AppSearchProvider(get<Calculator>(), get(), get()) }, 0),
                        RankedEntry({ get<InstalledAppSearch>() }, 1),
                        RankedEntry({ get<ContactSearchController>() }, 2),
                        RankedEntry({ AppSearchProvider(get<Context>(), get<LauncherHost>(), get()) }, 3)))
            }
            single {
                SearchDependencies(get(), PreferenceManager.getDefaultSharedPreferences(get<Context>()),
                    get(), get(), get(), null, get(named("dialogState")), get(), null, null, null,
                    get(), get())
            }
            single {
                SearchBarDependencies(get(named("dialogState")), get(), get(), get(), null, null)
            }
            // Settings actions: the weather and usage breaker switches as the settings keep them,
            // and the listener that reports the enabled features again whenever one of their
            // settings or the licence state changes. It is made at start and held here, as the
            // preferences keep their listeners only weakly.
            single<ForecastCache> { WeatherTracker(PreferenceManager.getDefaultSharedPreferences(get<Context>())) }
            single<FeatureGate>(createdAtStart = true) {
                // Also published through Singletons.featureGate as it is made at start, so code
                // outside the container reaches the same gate.
                UsageBreakerConfig(PreferenceManager.getDefaultSharedPreferences(get<Context>())).also { Singletons.featureGate = it }
            }
            single(createdAtStart = true) {
                FeatureSyncListener(get(), get(), PreferenceManager.getDefaultSharedPreferences(get<Context>()),
                    get(), get())
            }
            // Item details: the favorites the details read, the widgets' factory on the launcher's
            // widget host, and the details' module, made for the activity that opens them.
            single { FeedDao() }
            // The host id must stay the same from run to run, since widgets bound under another id
            // belong to a different host.
            single<AppWidgetFactory> { WidgetFactoryImpl(get(), AppWidgetHost(get(), WIDGET_HOST_ID)) }
            factory { (activity: Activity) ->
                DetailsModule(activity, null, get(), get(), get<DeviceInfoProvider>() as SettingsProvider)
            }
            // App selection screens: what SettingsProvider hands them from here: the
            // apps they pick from, the profiles store (which knows whether shortcuts may be used),
            // and where their actions hide apps, make folders and read the apps' use.
            single { AppRepositoryImpl(get<LauncherModel>()) }
            single<AccessStore> {
                AccessStoreImpl(get(), get(), ProfileChangeListener(get<Context>().getSystemService(LauncherApps::class.java)))
            }
            single { HiddenAppStore(get()) }
            single { FolderStore(PreferenceManager.getDefaultSharedPreferences(get<Context>())) }
            single { UsageStatsSource(get()) }
            // Usage statistics (s3-stats): the apps' foreground sessions from the system's usage
            // events, and the loader that sums them per app for one user over a span.
            single { AppUsageRepository(get()) }
            // Koin parameters are matched by position: the query comes first, then the user, and
            // each pair gets its own loader.
            factory { (query: UsageQuery, user: android.os.UserHandle) -> UsageStatsLoader(get(), query, user) }
            // Stats refresh and recent items (s4-stats): the controller holding the loaded usage and
            // its refresher; the settings as their preference-reading subclass; the store the
            // recent items are kept in and the repository that fills it over the last seven days.
            single { UsageStatsController(get()) }
            factory { StatsRefresher(get()) }
            single<LauncherSettings> {
                // getOrNull passes null for these three when nothing binds their type, instead of
                // throwing.
                LauncherSettingsImpl(get(), get(), get(), getOrNull(), get(), getOrNull(), getOrNull(), get())
            }
            single { CacheStore() }
            single { RecentThumbnailRepository(get(), get(), get(), get(), get()) }
            // Settings list pages (s3-disp2): the look page, made for the settings screen that
            // shows it.
            factory(named(SettingsList.SCREENS)) { (activity: dralalio.launcher.settings.SettingsActivity) ->
                val prefs = PreferenceManager.getDefaultSharedPreferences(get<Context>())
                val theme = get<ThemeSource>()
                val repository = get<IconPackRepository>()
                val host = SettingsHost(activity, prefs, activity.database, theme)
                // The list holds the look page alone; the list's order is the order of the pages.
                listOf<BasePreferenceScreen>(
                    LookPreferenceScreen(host, get(), null, get(), repository, theme, null, null,
                        PresenterDependencies(prefs, null, get(), repository, repository, null, theme),
                        null, null, null)
                )
            }
            // The search screen (SearchSettingsAction 0 fills it), after the pages.
            factory<List<ActionFunction>>(named(SettingsList.SHEETS)) { listOf(SearchSettingsAction(get(), 0)) }
            // Notification access: the scope that knows whether the listener is enabled, and the
            // checker that asks for access through the dialog owner and builds the notification
            // summary. Its flag channel has no members, so it gets an empty one.
            single<DialogScope> { DialogScopeImpl(get()) }
            single {
                NotificationAccessChecker(get(), get(), get(), get(), get(), get(), object : Channel {},
                    get<LauncherModel>(), get())
            }
            // Components the container's factories make by id (ServiceFactory): the
            // package manager (2) and the preference tracker (4), made at start so that it hears
            // the preferences from then on; the preferences and the tracker it resolves.
            single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(get<Context>()) }
            // The same AnalyticsLog instance as the ExtraProvider binding; this cast throws if
            // that binding is given another class.
            single<Tracker> { get<ExtraProvider>() as AnalyticsLog }
            // The cast checks what ServiceFactory's branch 2 returns; anything other than a
            // PackageManager throws.
            single { fromFactory(2, this, it) as PackageManager }
            single(createdAtStart = true) { fromFactory(4, this, it) as PreferenceTracker }
            // The large-screen layout choices (ServiceFactory3 5), following the preferences.
            single { ServiceFactory3(5).create(ServiceContainer(this), CreateArgs(it)) as LayoutPrefs }
            // The new-year tip and the calendar list. The tip is offered to the home screen's
            // onboarding prompts at start (made once, like the reminder) when its condition holds.
            // The calendar list is made for the screen that shows it: its themed context, the
            // scope its loads run in, who handles taps that leave the list and who tells of
            // errors; it reads its events from the calendar provider and the weather the tracker
            // keeps.
            single(createdAtStart = true) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(get<Context>())
                NewYearTipProvider(preferences, get(), HomeSettings(preferences), UsageTipStore(get()))
                    .also { get<EventDispatcher>().dispatch(OnboardingType.NEW_YEAR_STATISTICS, it) }
            }
            // The wellbeing migration tip: offered to the home screen's onboarding prompts
            // at start and again whenever its preferences change, so it is held here (the
            // preferences keep their listeners only weakly); its button's work runs in the tips'
            // scope.
            single(createdAtStart = true) {
                WellbeingMigrationListener(LauncherContext(null, get(), null),
                    PreferenceManager.getDefaultSharedPreferences(get<Context>()), get(), TipProvider())
                    .also { it.migrationController.dispatch(OnboardingType.WELLBEING_INITIATIVE_V2_MIGRATION, it) }
            }
            // Setup: the components the launcher's setup action registers, by type, each
            // made by its binding's factory; what the setup does not register comes from these modules.
            single { ComponentScope(ServiceContainer(this)).also { SetupActionDispatcher(22).apply(it) } }
            // A factory, so each get makes a new adapter, and refresh starts its first load at
            // once. The parameters are taken by position: context, scope, click handler, errors.
            factory { (context: android.view.ContextThemeWrapper, scope: LaunchScope, clickHandler: TileClickHandler,
                       errors: ErrorSnackbar) ->
                CalendarAdapter(CalendarState(null, emptyList<PromoEntry>()), false, context, CalendarDataSource(context.contentResolver),
                    EventRepository(context.contentResolver), scope, DeviceInfoProviderImpl(get()), get(), errors,
                    UserPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(get<Context>())),
                    ClockProvider { System.currentTimeMillis() }, TileListConfig(R.layout.calendar_timeline_entry),
                    PromoProviderImpl(get()), clickHandler)
                    .also { it.refresh() }
            }
            // The weather's checks before a forecast is loaded: internet (networkAvailabilityCoroutine
            // waits on it) and the location switch and grant (locationPermissionCoroutine).
            single { NetworkMonitor(get()) }
            single { LocationLocator(get()) }
            // The lock-screen action: one controller follows the lock preferences and
            // the device's support; it asks its questions on the launcher's dialog queue.
            single {
                LockScreenController(get(), PreferenceManager.getDefaultSharedPreferences(get<Context>()),
                    get(), get(), get())
            }
            // The weather controller: finds the place through those checks, asks the weather
            // server the settings name for its forecast and keeps it in the settings.
            single<WeatherController> {
                HomeWeatherController(get(), get(), LocationRepository(get(), get(), get()),
                    WeatherStore(PreferenceManager.getDefaultSharedPreferences(get<Context>())), ForecastClient(get()))
            }
            // Crash and event reporting, kept on this device only: the report store
            // under the app's files; the crash handler, installed at start over the default one
            // (which still runs after each crash is recorded); the event log writing each
            // session's events into the store.
            single { FileStore(java.io.File(get<Context>().filesDir, "crash-reports")) }
            single(createdAtStart = true) {
                CategoryTable.install(get(), get(), get<DeviceInfoProvider>() as SettingsProvider)
            }
            single { EventLog(get(), EventSettings(RetentionSettings(EventLog.maxEvents)), null) }
            // The database's tables: the default pool binds each table's access object
            // to the factory that makes it over the database (found in these modules); each is
            // made once, when first asked for from this scope.
            single(named("tables")) {
                // Every entry in the default pool must be a BindingEntry, or the cast throws while
                // this scope is first resolved.
                ComponentScope(ServiceContainer(this)).also { tables ->
                    DefaultInstances.defaultPool.entries.forEach { tables.register(it as BindingEntry) }
                }
            }
            // Report records and usage surveys: the crash reports' rollout
            // records, saved under the report store by one disk worker; the Activity table the
            // usage breaker survey reads, in the launcher's database.
            single {
                // Uses the same crash-reports directory as the FileStore, so the rollout records
                // sit beside the reports.
                CrashReportSender(ReportMetadata(Repository(java.io.File(get<Context>().filesDir, "crash-reports")),
                    "rollouts", RecordStore(), CountryParser(TaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor()))))
            }
            // Both the activity and the survey access objects use the database's writable handle.
            single<ActivityDao> { ActivityDaoImpl(SqlDatabase(get<dralalio.launcher.savesystem.Database>().writableDatabase)) }
            // The usage breaker survey, made at start, when its check starts: once the gate
            // lets the user in, surveyPrompt finds whether it is due and tells the tips, whose survey
            // tip runs it; the answers are stored in the launcher's database. It runs while its check
            // has it due: its check on construction runs at once, before it is due, so it asks nothing.
            single<SurveyDao> { SurveyResponseDao(get<dralalio.launcher.savesystem.Database>().writableDatabase) }
            single(createdAtStart = true) {
                val context = get<Context>()
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                // Main.immediate runs the survey's work at once when it is already on the main
                // thread, without posting it.
                val scope = kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                val responses = SurveyResponseRepository(get(), get(), ParticipationStatusImpl(prefs), context,
                    JsonConverter(JsonConfig(false, false)),
                    DelayPolicy { prefs.edit().putLong(SURVEY_DECLINED_TIME, System.currentTimeMillis()).apply() })
                // made is still null while the controller is built, so the checker answers false
                // until the assignment below.
                var made: UsageBreakerSurveyController? = null
                val survey = UsageBreakerSurveyController(scope, prefs, get(), get(), get(), responses,
                    UsageChecker { made?.surveyPending == true }, get<ActivityDao>() as DatabaseHolder, get(), PromptBuilder(context))
                made = survey
                // The gate is checked once, while the container starts; runBlocking holds
                // startKoin until the check and any prompt finish.
                val gate = SurveyGate(survey, get(), GateSource(get(), "usage_breaker_survey_allowed", "survey_allowed",
                    "usage_breaker_survey_sample_rate"), get(), EmptyContext.INSTANCE)
                // Before the container is done, so the survey's tip is due when the home screen reads
                // the tips.
                kotlinx.coroutines.runBlocking { if (gate.isSurveyEligible()) surveyPrompt(survey) }
                survey
            }
        }
    )

    // Throws KoinApplicationAlreadyStartedException when the container already runs.
    override fun initialize(context: Context): Any {
        // Only the application context is bound, so no binding holds on to an activity.
        val appContext = context.applicationContext
        val application = startKoin {
            // The only Context binding: every get<Context>() in the modules resolves to the
            // application context.
            modules(module { single<Context> { appContext } })
            modules(getModules())
        }
        val registry = KoinRegistry(application.koin)
        // Published only after startKoin returns. A createdAtStart single that reads
        // ShapePart.koinApplication while it is made would not find this registry there yet.
        ShapePart.koinApplication = registry
        return registry
    }

    /** A component as the container factory's branch of that id makes it from this scope. */
    private fun fromFactory(id: Int, scope: Scope, parameters: ParametersHolder): Any? =
        ServiceFactory(id).invoke(ServiceContainer(scope), CallContext(parameters))

    /** The id of the launcher's AppWidgetHost, under which its widgets are bound. */
    const val WIDGET_HOST_ID = 1024

    /** When the user last declined to answer a survey question. */
    const val SURVEY_DECLINED_TIME = "dralalio.launcher.key.SURVEY_DECLINED_TIME"

    /** Where the account backend is: a setting, on this machine unless set otherwise. */
    const val ACCOUNT_BACKEND_URL = "dralalio.launcher.key.ACCOUNT_BACKEND_URL"

    /**
     * The !! holds: with a non-null default, getString returns a string.
     */
    private fun accountBackendUrl(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(ACCOUNT_BACKEND_URL, "http://127.0.0.1:8080/")!!
}
