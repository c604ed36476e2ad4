package app.launcher;

import android.content.Context;

/** A widget as the launcher's lists hold it, with the context its preview and icon load from. */
public class AppItem extends AppState {
    public final WidgetModel widget;
    public final Context source;
    /** The app widget id the widget is bound to. */
    public final int appWidgetId;
    /** Layout locks of the widget (6 low bits); while none is set it can be moved and resized. */
    public final int flags;
    /** A widget of another app can open that app's info; the launcher's own cannot. */
    public final boolean showAppInfo;

    public AppItem(WidgetModel widget, Context source) {
        super(widget.label, new ItemKey(ItemKey.TYPE_WIDGET, widget.id),
                new ItemInfo(widget.provider.getPackageName(), widget.user), UploadConfig.of(source));
        this.widget = widget;
        this.source = source;
        this.appWidgetId = widget.id;
        this.flags = 0;
        this.showAppInfo = !widget.provider.getPackageName().equals(source.getPackageName());
    }

    /** The app widget id the widget is bound to. */
    public int getWidgetId() {
        return widget.id;
    }

    public AppKey key() {
        return componentKey;
    }
}
