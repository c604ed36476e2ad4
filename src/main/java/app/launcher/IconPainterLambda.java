package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;

/** A deferred step of drawing an icon, by kind: 3 loads an activity's icon at the painter's density. */
public final class IconPainterLambda implements Invokable {
    public final Object first;
    public final int kind;
    public final IconPainter painter;

    public IconPainterLambda(Object first, int kind, IconPainter painter) {
        this.first = first;
        this.kind = kind;
        this.painter = painter;
    }

    @Override
    public Object invoke() {
        // Only kind 3 is handled; any other kind throws, so a new kind needs its own case here.
        switch (kind) {
            case 3:
                // An activity of a package being replaced or a locked profile may fail to give one.
                try {
                    // For kind 3, first must be a LauncherActivityInfo; null on failure lets the
                    // painter fall back to the placeholder or the default icon.
                    return ((LauncherActivityInfo) first).getIcon(painter.iconDpi);
                } catch (SecurityException | Resources.NotFoundException e) {
                    return null;
                }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
