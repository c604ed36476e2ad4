/*
 * Builds the content of one of three font-settings dialogs, chosen by classId, on the DialogHost
 * passed to invoke. Each branch sets up title or text, a content layout and controls wired to the
 * shared FontSettingsPage and BitmapHolder. Each branch returns UnitResult.UNIT.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class FontSettingsAction implements ActionFunction {
    public final int classId;
    public final FontSettingsPage fontSettings;
    public final BitmapHolder fragmentHost;

    public FontSettingsAction(
            FontSettingsPage fontSettings,
            BitmapHolder fragmentHost,
            int i) {
        this.classId = i;
        this.fontSettings = fontSettings;
        this.fragmentHost = fragmentHost;
    }

    @Override // app.launcher.ActionFunction
    public final Object invoke(Object obj) {
        // classId selects which font dialog this action builds
        switch (this.classId) {
            // Hybrid-mode dialog: a title with description, a custom content layout, and a switch
            // bound to the page's preferences.
            case 0:
                DialogHost dialogHost = (DialogHost) obj;
                DialogUtils.addText(
                        dialogHost,
                        DialogTexts.titleWithDescription(
                                dialogHost.context,
                                R.string.font_hybrid_mode,
                                dialogHost,
                                R.string.font_hybrid_mode_description),
                        6);
                FontSettingsPage settingsPage = this.fontSettings;
                dialogHost.setContentLayout(
                        R.layout.dialog_content_hybrid_mode,
                        new ContentBinder(12, settingsPage));
                DialogUtils.addSwitch(
                        dialogHost,
                        settingsPage.settingsProvider,
                        (ScopeOwner) this.fragmentHost.setting,
                        settingsPage.prefs.getBoolean(
                                "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE",
                                true),
                        null,
                        new SwitchChangeAction(settingsPage, null, 2),
                        16);
                return UnitResult.UNIT;
            // Add-custom-font dialog, which can be cancelled and shows a summary that links to a
            // help page.
            case 1:
                DialogHost dialogHost2 = (DialogHost) obj;
                Context context = dialogHost2.context;
                dialogHost2.setTitle(context.getText(R.string.font_add_custom_font));
                dialogHost2.cancelable = true;
                dialogHost2.setSummary(
                        context.getText(R.string.font_add_custom_font_summary),
                        "https://help.example/article/79-custom-fonts");
                FontSettingsPage settingsPage2 = this.fontSettings;
                OnboardingEvent onboardingEvent = ((DeviceStateProvider)
                                settingsPage2.settingsProvider)
                        .getOnboardingEvent();
                BitmapHolder bitmapHolder = this.fragmentHost;
                // When the onboarding event is enabled, the dialog offers a button that continues
                // the add-font flow. Otherwise no button is added, and the switch state of the
                // host's setting is set to true instead.
                if (onboardingEvent.enabled) {
                    DialogUtils.addButton(
                            dialogHost2,
                            context.getText(R.string.font_add_custom_font_button),
                            null,
                            true,
                            false,
                            new ActionContinuation(settingsPage2, bitmapHolder, null, 6),
                            26);
                } else {
                    dialogHost2.setSwitchState((ScopeOwner) bitmapHolder.setting, true);
                }
                dialogHost2.setCustomView(null);
                return UnitResult.UNIT;
            // Any classId other than 0 or 1 falls here and builds the Niagara Pro font dialog.
            default:
                DialogHost dialogHost3 = (DialogHost) obj;
                Context context2 = dialogHost3.context;
                dialogHost3.setTitle(context2.getText(R.string.font_family_niagara_pro));
                dialogHost3.cancelable = true;
                BitmapHolder bitmapHolder2 = this.fragmentHost;
                FontSettingsPage settingsPage3 = this.fontSettings;
                dialogHost3.setContentLayout(
                        R.layout.dialog_content_font_niagara_pro,
                        new ActionHandler2(settingsPage3, 4, bitmapHolder2));
                DialogUtils.addText(dialogHost3, context2.getText(R.string.font_niagara_neo_summary), 6);
                // This follows the same rule as case 1: an apply button when the onboarding event
                // is enabled, otherwise the host setting's switch is set to true.
                if (((DeviceStateProvider) settingsPage3.settingsProvider)
                        .getOnboardingEvent()
                        .enabled) {
                    DialogUtils.addButton(
                            dialogHost3,
                            context2.getText(R.string.font_apply),
                            null,
                            true,
                            false,
                            new CancelClickListener(settingsPage3, null, 8),
                            26);
                } else {
                    dialogHost3.setSwitchState(
                            (ScopeOwner) bitmapHolder2.setting, true);
                }
                dialogHost3.setCustomView(null);
                return UnitResult.UNIT;
        }
    }
}
