/*
 * Watches two wellbeing preference keys and builds the tip that announces the wellbeing V2
 * migration. The constructor registers the object as a preference listener, so any later write to
 * either key dispatches the V2 migration type through the EventDispatcher.
 * isWellbeingMigrationPending reads the same two keys to decide whether the tip applies, and
 * createMigrationTip builds its prompt.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class WellbeingMigrationListener implements OnboardingListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    public final LauncherContext launcherContext;
    public final TipProvider tipProvider;
    public final EventDispatcher migrationController;

    public WellbeingMigrationListener(LauncherContext launcherContext, SharedPreferences sharedPreferences, EventDispatcher dispatcher, TipProvider provider) {
        this.launcherContext = launcherContext;
        this.preferences = sharedPreferences;
        this.migrationController = dispatcher;
        this.tipProvider = provider;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final boolean isWellbeingMigrationPending(OnboardingType type) {
        SharedPreferences sharedPreferences = this.preferences;
        // Missing keys read as 0, so the tip is pending only when the opt-in version is exactly 1
        // and the acknowledged version is 0 or 1; for example, opt-in 1 with acknowledgement 2
        // gives false.
        return sharedPreferences.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0) == 1
            && sharedPreferences.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0) < 2;
    }

    @Override
    public final Prompt createMigrationTip(OnboardingType type, FilterHelper helper) {
        // Only the V2 migration type has a tip here; any other type throws.
        if (type == OnboardingType.WELLBEING_INITIATIVE_V2_MIGRATION) {
            SwitchFunction action = new SwitchFunction(8, this);
            // The prompt builder comes from the helper's own tipProvider cast to PromptBuilder,
            // not from this object's tipProvider field.
            return PromptBuilder.create((PromptBuilder) helper.tipProvider, helper, R.string.wellbeing_initiative_v2_migration_tip_message,
                    null, R.string.button_learn_more, R.drawable.ic_ip_act_lotus, action, 212);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Writes to other keys are ignored; only the two keys that isWellbeingMigrationPending
        // reads cause a dispatch.
        if (ObjectsUtil.equals(key, "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION") || ObjectsUtil.equals(key, "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION")) {
            this.migrationController.dispatch(OnboardingType.WELLBEING_INITIATIVE_V2_MIGRATION, this);
        }
    }
}
