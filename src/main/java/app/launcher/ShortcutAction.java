package app.launcher;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;

/**
 * What a shortcut action does: its kind of action and the object it acts on. Kind 2 (a debug
 * menu's) asks for a home screen shortcut that opens the link entered; it
 * answers whether the request was made (the device may not support pinned shortcuts).
 */
public final class ShortcutAction implements ActionFunction {
    public final int kind;
    public final Object target;

    public ShortcutAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2: {
                DebugState state = (DebugState) target;
                // Trimmed first, so pasted spaces neither spoil the scheme check nor enter the id.
                String url = arg.toString().trim();
                Uri uri = Uri.parse(url);
                ShortcutManager manager = state.context.getSystemService(ShortcutManager.class);
                // Text with no scheme, such as example.com, is refused, as is a device without
                // pinned shortcuts.
                if (uri.getScheme() == null || manager == null || !manager.isRequestPinShortcutSupported()) {
                    return false;
                }
                ShortcutInfo shortcut = new ShortcutInfo.Builder(state.context, "link:" + url)
                        .setShortLabel(uri.getHost() != null ? uri.getHost() : url)
                        .setIntent(new Intent(Intent.ACTION_VIEW, uri))
                        .build();
                // True means the request was made; the user may still decline the pin.
                return manager.requestPinShortcut(shortcut, null);
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
