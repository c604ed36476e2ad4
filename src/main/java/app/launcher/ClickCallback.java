package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A look settings entry's tap, by kind. Kind 21 opens the font settings: the hybrid-mode
 * switch, with the custom font and the launcher's own font one button away each.
 */
public final class ClickCallback implements ActionFunction {
    public final int kind;
    public final BasePreferenceScreen screen;

    public ClickCallback(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object preference) {
        // Every other kind does nothing and still returns UNIT.
        if (kind == 21) {
            Context context = screen.host.context;
            // The font dialogs edit the settings' preferences; the pro state comes from the
            // licence holder, which never grants.
            FontSettingsPage page = new FontSettingsPage(Dispatchers::getMain, new LicenceStateHolder(),
                    screen.host.preferences);
            // The holder's prompt results are ignored.
            BitmapHolder holder = new BitmapHolder(new ScopeOwner(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain())) {
                @Override
                public void onPromptResult(PromptResultEvent event) {
                }
            });
            // Dialog kinds: 0 is the main switch, 1 the custom font and 2 the launcher's own font.
            DialogHost dialog = fontDialog(context, page, holder, 0);
            // Each button builds its dialog only when tapped, sharing the same page and holder.
            DialogUtils.setPositiveButton(dialog, context.getText(R.string.font_add_custom_font), null, true, false,
                    (Runnable) () -> fontDialog(context, page, holder, 1).show(null), 0);
            DialogUtils.setNegativeButton(dialog, context.getText(R.string.font_family_niagara_pro),
                    (Runnable) () -> fontDialog(context, page, holder, 2).show(null), 0);
            // Shown only after both buttons are set.
            dialog.show(null);
        }
        return UnitResult.UNIT;
    }

    private static DialogHost fontDialog(Context context, FontSettingsPage page, BitmapHolder holder, int kind) {
        DialogHost dialog = new DialogHost(context);
        new FontSettingsAction(page, holder, kind).invoke(dialog);
        return dialog;
    }
}
