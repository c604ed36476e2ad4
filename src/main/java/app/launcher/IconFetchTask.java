/*
 * Wraps one of four deferred actions together with three untyped arguments, so that a single
 * Invokable type can carry any of them. invoke picks the action by kind and casts the arguments to
 * the types that case expects. Kind 0 loads an activity icon, 1 tints a drawable, 2 configures a
 * floating action button, and any other kind launches an error callback on a coroutine scope.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import dralalio.launcher.theming.ThemeSource;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class IconFetchTask implements Invokable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public IconFetchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AppHost appHost = (AppHost) this.first;
                ShortcutItem shortcutItem = (ShortcutItem) this.second;
                // Looks up the launcher activity for the shortcut's user; when there is none, the
                // icon stays null.
                LauncherActivityInfo activity = ((LauncherAppsProvider) appHost.launcherApps).getActivity(shortcutItem.user);
                Drawable drawable = null;
                if (activity != null) {
                    IconCacheHolder iconCacheHolder = (IconCacheHolder) this.third;
                    int iconDpi = ((IconPainter) iconCacheHolder).iconDpi;
                    // Permission, missing-resource and index failures while loading the icon are
                    // swallowed, so the result is null instead of an exception.
                    try {
                        drawable = activity.getIcon(iconDpi);
                    } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException ignored) {
                    }
                }
                return drawable;

            case 1:
                IconTinter iconTinter = (IconTinter) this.first;
                Drawable icon = (Drawable) this.second;
                Context context = (Context) this.third;
                return IconTinter.tint(iconTinter, icon, context);

            case 2:
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.first;
                ColorPaletteBinder hostProvider = (ColorPaletteBinder) this.second;
                CharSequence label = (CharSequence) this.third;
                // Sets icon and label, applies the host's current palette, then leaves the button
                // in its collapsed form.
                fab.setIcon(hostProvider.tintTarget);
                fab.setText(label);
                hostProvider.applyPalette(fab, ((ThemeSource) hostProvider.host).getPalette());
                fab.setExtended(false);
                return UnitResult.INSTANCE;

            // Any kind other than 0, 1 or 2 reaches this branch, which hands an ErrorCallback
            // built from the session and exception to CoroutineLauncher.launch.
            default:
                CoroutineScope scope = (CoroutineScope) this.first;
                ServerSession serverSession = (ServerSession) this.second;
                ServerConnectionException exception = (ServerConnectionException) this.third;
                CoroutineLauncher.launch(scope, null, new ErrorCallback(serverSession, exception, null), 3);
                return UnitResult.INSTANCE;
        }
    }
}
