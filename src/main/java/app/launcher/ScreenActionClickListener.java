package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Opens a screen from the look settings, by kind: 0 the wallpaper collection, 1 the choice of the
 * app icons: the system's or an installed icon pack's.
 */
public final class ScreenActionClickListener implements ActionFunction {
    public final BasePreferenceScreen screen;
    public final int kind;

    public ScreenActionClickListener(BasePreferenceScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preference) {
        Context context = screen.host.context;
        // Any kind but 1 opens the wallpaper collection, so 0 is also the fallback.
        if (kind == 1) {
            choosePack(context);
            return UnitResult.UNIT;
        }
        Intent intent = new Intent(context, WallpaperCollectionActivity.class);
        // The context need not be an activity, and starting an activity from any other context
        // needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return UnitResult.UNIT;
    }

    /**
     * Lists the system icons and the installed packs, the one in use checked. The system icons
     * apply at once; a pack shows its icon in the apply dialog first, whose okay applies it. A pack
     * that needs the pro features is listed only while they are unlocked, as only then it saves.
     */
    private void choosePack(Context context) {
        // Only a look settings screen may use kind 1; the cast fails on any other screen.
        IconPackRepository repository = (IconPackRepository) ((LookPreferenceScreen) screen).summaryProvider;
        KoinScope koin = LauncherUtils.koin(context);
        IconPackManager manager = (IconPackManager) koin.get(JvmClassMappingKt.getKotlinClass(IconPackManager.class), null, null);
        // Read once, when the list is built, so unlocking while it shows adds no packs.
        boolean unlocked = ((DeviceInfoProvider) koin.get(JvmClassMappingKt.getKotlinClass(DeviceInfoProvider.class), null, null))
                .state().enabled;
        String chosen = repository.getIconPackPackage();
        DialogBuilder dialog = new DialogBuilder(context);
        dialog.setTitle(context.getText(R.string.app_icons));
        dialog.checkable = true;
        dialog.isCancelable = true;
        // A null package stands for the system icons, checked when no pack is saved.
        dialog.options.add(new DialogOption(null, context.getText(R.string.icon_pack_default_label), null, null,
                (Runnable) () -> repository.saveIconPack(null), chosen == null));
        for (IconPackManager.IconPackInfo pack : manager.installedPacks()) {
            if (pack.requiresUnlock && !unlocked) continue;
            dialog.options.add(new DialogOption(pack.packageName, pack.label, null, null,
                    (Runnable) () -> confirmPack(context, repository, pack), pack.packageName.equals(chosen)));
        }
        // Handed to the host's shown value rather than shown from here.
        screen.host.database.getShown().setValue(dialog);
    }

    private static void confirmPack(Context context, IconPackRepository repository, IconPackManager.IconPackInfo pack) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(context);
        int size = context.getResources().getDimensionPixelSize(R.dimen.default_app_icon_size);
        // Fills the dialog with the pack's icon at the default app icon size.
        new DialogActions(new ShortcutPreviewHost(size), 13, IconLoaders.packageIcon(context, pack.packageName)).invoke(dialog);
        // Must come after the fill above: it keeps the okay label that set and replaces only its
        // click, so okay saves this pack.
        dialog.positiveButton = new DialogButton(dialog.positiveButton.text, (ActionFunction) shown -> {
            repository.saveIconPack(pack);
            return UnitResult.UNIT;
        });
        dialog.show();
    }
}
