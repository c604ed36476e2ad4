package app.launcher;

import android.content.Context;

/** A widget as the launcher's lists hold it, with the context its preview and icon load from. */
public class AppItem extends AppState {
    public final WidgetModel widget;
    public final Context source;

    public AppItem(WidgetModel widget, Context source) {
        super(widget.label, new ItemKey(ItemKey.TYPE_WIDGET, widget.id),
                new ItemInfo(widget.provider.getPackageName(), widget.user), UploadConfig.of(source));
        this.widget = widget;
        this.source = source;
    }

    public AppKey key() {
        return componentKey;
    }
}
