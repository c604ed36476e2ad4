/*
 * Fills a preview view in one of two ways, each tied to one constructor: invoke uses the host and
 * drawable, bind uses the loader and label. The fields the other constructor leaves null make the
 * wrong method throw NullPointerException.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Fills a dialog's preview (layout dialog_content_shortcut_preview): the icon to apply, sized by
 * its host, or an icon from a loader with its label.
 */
public final class ShortcutPreviewBinder implements ActionFunction {
    public final ShortcutPreviewHost host;
    public final Drawable drawable;
    public final PreviewIconLoader iconLoader;
    public final CharSequence label;

    public ShortcutPreviewBinder(ShortcutPreviewHost host, int defaults, Drawable drawable) {
        this.host = host;
        this.drawable = drawable;
        this.iconLoader = null;
        this.label = null;
    }

    public ShortcutPreviewBinder(PreviewIconLoader iconLoader, CharSequence label) {
        this.host = null;
        this.drawable = null;
        this.iconLoader = iconLoader;
        this.label = label;
    }

    @Override
    public Object invoke(Object view) {
        // The view must contain icon_image_view, or findViewById returns null and the next call
        // throws.
        ImageView icon = ((View) view).findViewById(R.id.icon_image_view);
        icon.setImageDrawable(drawable);
        icon.setMaxWidth(host.iconSize);
        icon.setMaxHeight(host.iconSize);
        // Answers the unit value as the ActionFunction result.
        return UnitValue.INSTANCE;
    }

    public void bind(View content) {
        ((ImageView) content.findViewById(R.id.icon_image_view)).setImageDrawable(iconLoader.load());
        ((TextView) content.findViewById(R.id.content_text_view)).setText(label);
    }
}
