package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/** Puts the icon to apply into the preview. */
public final class ShortcutPreviewBinder implements ActionFunction {
    public final ShortcutPreviewHost host;
    public final Drawable drawable;

    public ShortcutPreviewBinder(ShortcutPreviewHost host, int defaults, Drawable drawable) {
        this.host = host;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object view) {
        ImageView icon = ((View) view).findViewById(R.id.icon_image_view);
        icon.setImageDrawable(drawable);
        icon.setMaxWidth(host.iconSize);
        icon.setMaxHeight(host.iconSize);
        return UnitValue.INSTANCE;
    }
}
