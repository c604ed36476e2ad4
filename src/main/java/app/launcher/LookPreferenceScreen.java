/*
 * Builds the Look settings group: wallpaper and icon pack entries, an icon size slider, theme
 * colour and font entries, wallpaper and visibility toggles, and background and text colour mode
 * entries, each wired to a click, change or slider listener. buildScreen stores the icon pack,
 * font, background and text colour entries in fields, so the summary updaters and
 * onSharedPreferenceChanged, which rewrite those summaries when matching keys change, depend on it
 * having run first. Summaries come from casting injected collaborators to concrete store,
 * repository and theme types, and from a ThemePresenter made in the constructor.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import np.NPFog;

public final class LookPreferenceScreen extends BasePreferenceScreen {

    /**
     * Also cast to FontSettingsStore to read the font summary, so it must be of that type.
     */
    public final DataStore preferenceSource;

    public final ResourceProvider resourceProvider;

    public final DetailsHost wallpaperSettings;

    /**
     * Cast to IconPackRepository wherever the icon pack label is read, both at build time and on
     * ICON_PACK_LABEL changes.
     */
    public final Policy summaryProvider;

    public final DetailsCallbacks keyDefinitions;

    public final ColorSettings colorSettings;

    /**
     * Supplies every argument of the LookScreenPresenter made in createPresenter.
     */
    public final PresenterDependencies screenKeyDef;

    public final IconApplyListener fontSettings;

    public final IconSettings iconSettings;

    public final LookSettings lookSettingsKey;

    /**
     * Null until buildScreen assigns it, and updateBackgroundSummary dereferences it.
     */
    public ClickPreference backgroundColorModePref;

    /**
     * Created once per screen with false as its last flag; both summary updaters reach the theme
     * through it.
     */
    public final ThemePresenter lookPresenter;

    public ClickPreference iconPackPref, fontPref;

    public ClickPreference textColorModePref;

    public boolean needsRefresh;

    /**
     * themeSource must be a ThemeSource, since it is cast to one for the presenter and not kept
     * otherwise.
     */
    public LookPreferenceScreen(SettingsHost host, DataStore preferenceSource, ResourceProvider resourceProvider, DetailsHost wallpaperSettings, Policy summaryProvider, ThemeProvider themeSource, DetailsCallbacks keyDefinitions, ColorSettings colorSettings, PresenterDependencies screenKeyDef, IconApplyListener fontSettings, IconSettings iconSettings, LookSettings lookSettingsKey) {
        super(host, "KEY_SCREEN_LOOK");
        this.preferenceSource = preferenceSource;
        this.resourceProvider = resourceProvider;
        this.wallpaperSettings = wallpaperSettings;
        this.summaryProvider = summaryProvider;
        this.keyDefinitions = keyDefinitions;
        this.colorSettings = colorSettings;
        this.screenKeyDef = screenKeyDef;
        this.fontSettings = fontSettings;
        this.iconSettings = iconSettings;
        this.lookSettingsKey = lookSettingsKey;
        // database is inherited, so it is read after super has run and then handed to the
        // presenter.
        AppDatabase database = this.database;
        dralalio.launcher.theming.ThemeSource theme = (dralalio.launcher.theming.ThemeSource) themeSource;
        this.lookPresenter = new ThemePresenter(theme, database, false);
    }

    @Override
    public final SettingsGroup buildScreen(SettingsActivity activity, SettingsGroupBuilder parent) {
        // A child builder under parent; the finished group is attached to parent only at the end
        // of this method.
        SettingsGroupBuilder builder = new SettingsGroupBuilder(parent, screenKey);
        builder.titleRes = R.string.pref_category_look;
        builder.summaryRes = R.string.pref_category_look_summary_v2;
        builder.iconRes = R.drawable.ic_ip_act_brush;
        builder.tintIcon = false;

        ClickPreference wallpaper = new ClickPreference("KEY_CHANGE_WALLPAPER");
        wallpaper.titleRes = R.string.pref_wallpapers;
        wallpaper.summaryRes = R.string.wallpaper_collection_description;
        wallpaper.iconRes = R.drawable.ic_ip_act_wallpaper;
        wallpaper.onClickListener = new ScreenActionClickListener(this, 0);

        // wallpaper is never passed to builder.add, so this call is how it reaches the group; the
        // icon pack entry it returns is then added explicitly.
        ClickPreference iconPack = PreferenceChain.addAndCreate(builder, wallpaper, "KEY_ICON_PACK");
        iconPack.titleRes = R.string.app_icons;
        iconPack.iconRes = R.drawable.ic_ip_act_icons;
        iconPack.onClickListener = new ScreenActionClickListener(this, 1);
        builder.add(iconPack);
        this.iconPackPref = iconPack;

        SliderPreference scaleAct = new SliderPreference("dralalio.launcher.key.ICON_SIZE_PERCENTAGE");
        scaleAct.step = 1;
        scaleAct.valueFormatter = DefaultValueFormatter.INSTANCE;
        scaleAct.titleRes = R.string.pref_icon_size;
        scaleAct.iconRes = R.drawable.ic_ip_act_scale;
        // Values run 70 to 150 in steps of 10 with default 100, nine positions in all; the later
        // step and valueFormatter assignments replace the earlier ones.
        scaleAct.min = 70;
        scaleAct.max = 150;
        scaleAct.step = 10;
        scaleAct.defaultValue = 100;
        scaleAct.valueFormatter = new Dispatcher2(7);
        scaleAct.onChangeListener = new SliderCallback(25, this);
        builder.add(scaleAct);

        ClickPreference colorAct = new ClickPreference("KEY_COLOR");
        colorAct.titleRes = R.string.pref_theme_color;
        colorAct.iconRes = R.drawable.ic_ip_cat_painting;
        colorAct.onClickListener = new ClickDispatcher(22, this);
        // Same pattern as the wallpaper entry: colorAct reaches the group only through this call.
        ClickPreference fontAct = PreferenceChain.addAndCreate(builder, colorAct, "KEY_CHANGE_FONT");
        fontAct.titleRes = R.string.pref_font;
        fontAct.iconRes = R.drawable.ic_ip_act_font;
        DataStore store = this.preferenceSource;
        // Read once here, then refreshed by onSharedPreferenceChanged whenever one of the three
        // font keys changes.
        fontAct.summary = ((FontSettingsStore) store).getFontSummary();
        fontAct.onClickListener = new ClickCallback(21, this);
        builder.add(fontAct);
        this.fontPref = fontAct;

        TogglePreference wallpaper_shift = new TogglePreference("dralalio.launcher.key.SHIFT_WALLPAPER");
        wallpaper_shift.titleRes = R.string.pref_offset_wallpaper;
        wallpaper_shift.summaryRes = R.string.pref_offset_wallpaper_summary;
        builder.add(wallpaper_shift);

        TogglePreference wallpaper_tint = new TogglePreference("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND");
        wallpaper_tint.titleRes = R.string.pref_tint_wallpaper;
        wallpaper_tint.summaryRes = R.string.pref_tint_wallpaper_summary;
        // The only toggle on this screen given an explicit default.
        wallpaper_tint.defaultValue = true;
        wallpaper_tint.onChangeListener = new ToggleDispatcher(15, this);
        builder.add(wallpaper_tint);

        TogglePreference hideStatusBar = new TogglePreference("dralalio.launcher.key.HIDE_STATUS_BAR");
        // Title is formatted through the inherited formatTitle with the activity rather than set
        // as titleRes, and the same string id goes to the wrapping listener around the inner
        // dispatcher.
        hideStatusBar.title = formatTitle(R.string.pref_hide_status_bar, activity);
        hideStatusBar.onChangeListener = new WrappedToggleListener(this, R.string.pref_hide_status_bar, 0, new CallbackDispatcher(26, this));
        builder.add(hideStatusBar);

        TogglePreference hideScrollbar = new TogglePreference("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME");
        hideScrollbar.titleRes = R.string.pref_hide_scrollbar;
        hideScrollbar.summaryRes = R.string.pref_hide_scrollbar_description;
        hideScrollbar.onChangeListener = new ToggleCallback(18, this);
        builder.add(hideScrollbar);

        TogglePreference hideDesktopLabels = new TogglePreference("dralalio.launcher.key.HIDE_DESKTOP_LABELS");
        hideDesktopLabels.titleRes = R.string.pref_hide_favorites_labels_v2;
        hideDesktopLabels.summaryRes = R.string.pref_hide_favorites_labels_summary_v2;
        builder.add(hideDesktopLabels);

        ClickPreference backgroundColorMode = new ClickPreference("KEY_BACKGROUND_COLOR_MODE");
        backgroundColorMode.titleRes = R.string.pref_background_color_mode;
        backgroundColorMode.onClickListener = new ActivityClickListener(activity, this);
        builder.add(backgroundColorMode);
        this.backgroundColorModePref = backgroundColorMode;

        ClickPreference textColorMode = new ClickPreference("KEY_TEXT_COLOR_MODE");
        textColorMode.titleRes = R.string.pref_on_wallpaper_color_mode;
        textColorMode.onClickListener = new ClickHandler(18, this);
        builder.add(textColorMode);
        this.textColorModePref = textColorMode;

        // The icon pack summary is filled only now, once the entry exists; notifyChanged pushes
        // the text to the shown entry.
        ClickPreference iconPackItem = this.iconPackPref;
        IconPackRepository repository = (IconPackRepository) this.summaryProvider;
        iconPackItem.summary = repository.getIconPackLabel();
        iconPackItem.notifyChanged();

        // Both summaries are set before build so the group starts with current text; these calls
        // need the fields assigned above.
        this.updateBackgroundSummary();
        this.updateTextColorSummary();
        SettingsGroup result = builder.build();
        // The group is attached to parent and also returned to the caller.
        parent.add(result);
        return result;
    }

    @Override
    public final ScreenPresenter createPresenter(SettingsActivity activity, ScreenView view) {
        PresenterDependencies dependencies = this.screenKeyDef;
        return new LookScreenPresenter(activity, view, dependencies.preferences, dependencies.appStore, dependencies.dataStore, dependencies.themeRepository, dependencies.policy, dependencies.iconLoader, dependencies.themeProvider);
    }

    public final void updateTextColorSummary() {
        ClickPreference pref = this.textColorModePref;
        ThemePresenter presenter = this.lookPresenter;
        dralalio.launcher.theming.ThemeSource theme = (dralalio.launcher.theming.ThemeSource) presenter.theme;
        SharedPreferences preferences = theme.preferences;
        // Mode is 0 when the key is unset; the same int is later reused to hold a string resource
        // id.
        int i = preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        CharSequence summary = presenter.getTextColorModeLabel(i);
        // Mode 0 also names the text colour currently in use
        if (i == 0) {
            // Example: mode 0 with useDarkText true joins the mode-0 label and the text_color_dark
            // string through the concatenation_dot format.
            if (theme.useDarkText) {
                i = R.string.text_color_dark;
            } else {
                i = R.string.text_color_light;
            }
            Context context = theme.context;
            summary = context.getString(R.string.concatenation_dot, summary, context.getString(i));
        }
        pref.summary = summary;
        pref.notifyChanged();
        return;
    }

    public final void updateBackgroundSummary() {
        ClickPreference pref = this.backgroundColorModePref;
        CharSequence summary;
        ThemePresenter presenter = this.lookPresenter;
        int i = ((dralalio.launcher.theming.ThemeSource) presenter.theme).getBackgroundMode();
        CharSequence label = presenter.getBackgroundModeLabel(i);
        dralalio.launcher.theming.ThemeSource theme = (dralalio.launcher.theming.ThemeSource) presenter.theme;
        // With black-as-dark on, the label and the pref_use_black_as_dark_theme text are combined
        // through a format string resource; otherwise the label stands alone.
        if (theme.useBlackAsDark) {
            Context context = theme.context;
            summary = context.getString(NPFog.d(2143885209), label, context.getText(R.string.pref_use_black_as_dark_theme));
        } else {
            summary = label;
        }
        pref.summary = summary;
        pref.notifyChanged();
        return;
    }

    @Override
    public final String getScreenName() {
        return "pref_screen_look";
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String str) {
        // A switch on a null String throws NullPointerException, so a null key returns first.
        if (str == null) return;
        ClickPreference pref;
        // Keys not listed do nothing; each case refreshes only the summary tied to its keys.
        switch (str) {
            case "dralalio.launcher.key.DARK_BACKGROUND_MODE":
            case "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME":
                this.updateBackgroundSummary();
                break;
            // Any of the three font keys rebuilds the whole font summary from the store.
            case "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE":
            case "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME":
            case "dralalio.launcher.key.FONT_TYPE":
                pref = this.fontPref;
                pref.summary = ((FontSettingsStore) this.preferenceSource).getFontSummary();
                pref.notifyChanged();
                break;
            case "dralalio.launcher.key.ICON_PACK_LABEL":
                pref = this.iconPackPref;
                IconPackRepository repository = (IconPackRepository) this.summaryProvider;
                pref.summary = repository.getIconPackLabel();
                pref.notifyChanged();
                break;
            case "dralalio.launcher.key.DARK_TEXT_MODE":
                this.updateTextColorSummary();
                break;
        }
        return;
    }
}
