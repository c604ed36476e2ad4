package app.launcher;

import android.content.Context;

/** A widget as the launcher's lists hold it, with the context its preview and icon load from. */
public class AppItem extends AppState {
    public final WidgetModel widget;
    public final Context source;

    public AppItem(WidgetModel widget, Context source) {
        super(widget.label, new ItemKey(ItemKey.TYPE_WIDGET, widget.id),
                new ItemState(widget.provider.getPackageName(), widget.user));
        this.widget = widget;
        this.source = source;
    }

    /** The app widget id the widget is bound to. */
    public int getWidgetId() {
        return widget.id;
    }

    public AppKey key() {
        return componentKey;
    }
}
