/*
 * Hosts the settings screen. onCreate picks a light or black theme, inflates the layout, builds a
 * SettingsController from the SettingsHolder view model and registers itself as that holder's
 * host. It then may launch a rate prompt based on a remote probability. onStart loads settings in
 * a lifecycle coroutine and refreshes the view model, while onDestroy releases the controller and
 * unregisters the host. applyFilter, onStart and onDestroy read settingsController, so they rely
 * on onCreate having run first.
 */
package dralalio.launcher.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.BaseActivity;
import app.launcher.ClassKeys;
import app.launcher.CoroutineLauncher;
import app.launcher.ContextHolder;
import app.launcher.CommonUtils;
import app.launcher.DependencyLambda;
import app.launcher.DetailsHost;
import app.launcher.FilterHelper;
import app.launcher.AppGlobals;
import app.launcher.LazyHolder;
import app.launcher.LazyViewModel;
import app.launcher.LoadSettingsCoroutine;
import app.launcher.ObjectsUtil;
import app.launcher.RateSettings;
import app.launcher.RatePromptCoroutine;
import app.launcher.RemoteValue;
import app.launcher.SettingsCompanion;
import app.launcher.SettingsController;
import app.launcher.SettingsHolder;
import app.launcher.SettingsLambda;
import app.launcher.SettingsState;
import app.launcher.SettingsViewModel;
import app.launcher.ViewModelFactory;
import app.launcher.ViewModelRef;
import app.launcher.CollectionType;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSource;

import com.google.android.gms.activity;

import np.NPFog;

public final class SettingsActivity extends BaseActivity {
    public static final SettingsCompanion Companion = new SettingsCompanion();

    public SettingsController settingsController;
    public ViewGroup contentContainer;
    /**
     * Lazily created; onCreate casts its value to both RateSettings and SettingsState, so the
     * lambda has to produce an object of both types.
     */
    public final Object remoteConfig = CommonUtils.lazy(1,
            new DependencyLambda(this, 0));
    public final LazyHolder<DetailsHost> lazyDependency = CommonUtils.lazy(1,
            new DependencyLambda(this, 1));

    public final LazyViewModel viewModelDelegate = new LazyViewModel(
        ClassKeys.keyOf(SettingsHolder.class),
        new SettingsLambda(this, 1),
        new SettingsLambda(this, 0),
        new SettingsLambda(this, 2)
    );

    public SettingsActivity() {
        super();
    }

    @Override
    public final ViewGroup getContentContainer() {
        // Stays null until onCreate has looked up the container view.
        ViewGroup containerView = this.contentContainer;
        if (containerView != null) {
            return containerView;
        }
        return null;
    }

    @Override
    public final boolean applyFilter() {
        final SettingsController settingsController = this.settingsController;
        // With no previous FilterHelper in the controller state, the details host is dismissed and
        // false is returned; otherwise that helper is attached to the dispatcher again and true is
        // returned.
        final FilterHelper filterHelper = (FilterHelper) settingsController.state.previous;
        if (filterHelper == null) {
            this.getDetailsHost().dismiss();
            return false;
        }
        settingsController.dispatcher.attach(filterHelper);
        return true;
    }

    @Override
    public final CollectionType getCollectionType() {
        return CollectionType.SETTINGS;
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so that this closing animation replaces the default exit
        // transition.
        this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        activity.onCreate(this);
        super.onCreate(bundle);
        // The app component's theme state decides the theme, and darkTheme selects the black
        // variant.
        this.setTheme(((ThemeSource) ((ThemeSource) this.getAppComponent()).themeState.value).darkTheme
                ? R.style.DefaultTheme_Black : R.style.DefaultTheme);
        this.setContentView(NPFog.d(2144737017));
        this.contentContainer = (ViewGroup) this.findViewById(NPFog.d(2144408625));

        final View decorView = this.getWindow().getDecorView();
        // ORs extra flags into the current system UI visibility, so the flags already set are
        // kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x500);
        final SettingsViewModel viewModel = ((SettingsHolder) this.viewModelDelegate.getValue()).viewModel;
        final ViewModelRef viewModelRef = viewModel.createRef(this, new ViewModelFactory(this));
        final FilterHelper controllerFactory = new FilterHelper(viewModel, viewModelRef, null, 24);
        this.settingsController = viewModel.createController(this, controllerFactory);
        ((SettingsHolder) this.viewModelDelegate.getValue()).hostActivity = this;
        final RateSettings rateSettings = (RateSettings) ((LazyHolder) this.remoteConfig).getValue();
        final DetailsHost details = this.getDetailsHost();
        final SettingsState settingsState = (SettingsState) rateSettings;
        if (!settingsState.isDone()) {
            final RemoteValue remoteValue = settingsState.remoteConfig.getValue("rate_prompt_settings_probability");
            Double probability;
            if (remoteValue != null) {
                try {
                    int source = remoteValue.source;
                    double parsed;
                    // A source of 0 yields 0.0, which the check below treats as disabled, so no
                    // prompt is shown.
                    if (source == 0) {
                        parsed = 0.0;
                    } else {
                        String text = (source == 0 ? "" : remoteValue.value).trim();
                        try {
                            // For example, " 0.25 " trims to "0.25" and parses to 0.25. Text such
                            // as "abc" becomes an IllegalArgumentException, which is reported and
                            // leaves probability null, so no prompt appears.
                            parsed = Double.valueOf(text);
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a double.", e);
                        }
                    }
                    probability = parsed;
                } catch (IllegalArgumentException e) {
                    CommonUtils.reportError(e);
                    probability = null;
                }
            } else {
                probability = null;
            }
            // Show the rate prompt with the remotely configured probability
            if (probability != null && !(probability <= 0.0)) {
                // The prompt launches when the drawn float is not above the probability. With
                // 0.25, a draw of 0.1 launches it and a draw of 0.4 does not.
                if (!(AppGlobals.randomSource.get().nextFloat() > probability)) {
                    final RatePromptCoroutine ratePrompt = new RatePromptCoroutine(settingsState, details, null);
                    CoroutineLauncher.launch(settingsState.scope, null, ratePrompt, 3);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SettingsController settingsController = this.settingsController;
        settingsController.release();
        final SettingsHolder settingsHolder = (SettingsHolder) this.viewModelDelegate.getValue();
        // Clears the host only if it still points to this instance, so a newer activity that has
        // already registered itself is not unset.
        if (ObjectsUtil.equal(settingsHolder.hostActivity, this)) {
            final SettingsHolder obj = settingsHolder;
            obj.hostActivity = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on the activity's lifecycle scope on every start, and the view model is refreshed
        // right after.
        CoroutineLauncher.launch(ContextHolder.getLifecycleScope(this), null,
                new LoadSettingsCoroutine(this, null), 3);
        final SettingsController settingsController = this.settingsController;
        ((SettingsViewModel) settingsController.state.viewModel).refresh();
    }
}
