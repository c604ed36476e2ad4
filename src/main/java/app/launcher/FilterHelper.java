package app.launcher;

/**
 * A settings page: the view model it shows, the screen's reference to it, the page it was opened
 * from (null for the first) and the builder of its prompts. Bits of defaults mark arguments left
 * at their default.
 */
public final class FilterHelper {
    public final SettingsViewModel viewModel;
    public final ViewModelRef ref;
    public final FilterHelper previous;
    public final PromptBuilder promptBuilder;
    /** The maker of the page's tips, the same builder, as the tip sources read it. */
    public final PromptBuilder tipProvider;
    /** The same builder again, as the new-year tip reads it. */
    public final PromptBuilder prompt;
    /** The page's context and the maker of its prompts whose button runs a function. */
    public final android.content.Context context;
    public final PromptFactory promptFactory;
    /** The installed apps the page lists from; none without a view model. */
    public final AppRegistryProvider registry;
    /** The launcher's theme, where the page's colours come from, and its stored settings. */
    public final Object themeSource;
    public final Object prefs;

    /**
     * defaults is not read here; every field is built from ref's activity.
     */
    public FilterHelper(SettingsViewModel viewModel, ViewModelRef ref, FilterHelper previous, int defaults) {
        this.viewModel = viewModel;
        this.ref = ref;
        this.previous = previous;
        this.promptBuilder = new PromptBuilder(ref.activity);
        // tipProvider and prompt are the same object as promptBuilder, so anything done through
        // one is seen through all three.
        this.tipProvider = promptBuilder;
        this.prompt = promptBuilder;
        this.context = ref.activity;
        this.promptFactory = new PromptFactory(ref.activity);
        // Null when there is no view model.
        this.registry = viewModel == null ? null : viewModel.session;
        this.themeSource = ref.activity.getWallpaperSource();
        // The default shared preferences of the activity's package.
        this.prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(ref.activity);
    }

    /** An app the catalog puts in a category is listed under it. */
    public CategoryFlag accept(AppItemInfo info) {
        // Only whether a category is set counts, not which one.
        return info.getCategory() != null ? CategoryFlag.CATEGORY : CategoryFlag.NONE;
    }
}
