package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** Fills a dialog's preview (layout dialog_content_shortcut_preview): the icon and its label. */
public final class ShortcutPreviewBinder {
    public final PreviewIconLoader iconLoader;
    public final CharSequence label;

    public ShortcutPreviewBinder(PreviewIconLoader iconLoader, CharSequence label) {
        this.iconLoader = iconLoader;
        this.label = label;
    }

    public void bind(View content) {
        ((ImageView) content.findViewById(R.id.icon_image_view)).setImageDrawable(iconLoader.load());
        ((TextView) content.findViewById(R.id.content_text_view)).setText(label);
    }
}
