package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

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
    // The icon pack repository, asked for the widget's app first.
    public final Policy iconPacks;
    public final IconEnvironment iconEnv;
    public final UserProfile user;
    // A widget of another profile shows that profile's badge, as its app's icon does.
    public final IconSettings settings = new IconSettings(true);

    public AppItem(WidgetModel widget, Context source) {
        super(widget.label, new ItemKey(widget.id, ItemKey.TYPE_WIDGET),
                new ItemInfo(widget.provider.getPackageName(), widget.user), UploadConfig.of(source));
        this.widget = widget;
        this.source = source;
        this.appWidgetId = widget.id;
        // Always 0, so no lock is set and the widget can be moved and resized.
        this.flags = 0;
        this.showAppInfo = !widget.provider.getPackageName().equals(source.getPackageName());
        // Read after super returns, so the base class has already set iconFactory.
        this.iconPacks = iconFactory;
        this.iconEnv = new IconEnvironment(source, widget.provider.getPackageName());
        this.user = new UserProfile(widget.user, null);
    }

    /** The app widget id the widget is bound to. */
    public int getWidgetId() {
        // The same value as appWidgetId.
        return widget.id;
    }

    public AppKey key() {
        return componentKey;
    }

    /** The icon pack's icon for the widget's app, else the widget's own, drawn for its profile. */
    @Override
    public Object fetchIcon(Context context, boolean badged, Continuation<? super Drawable> completion) {
        return new IconLoadTask2(this, context, true).load(completion);
    }

    /** The widget's own icon, as raceSources finds it. */
    public static Drawable resolve(AppItem item, Context context) {
        // Sources are tried one after another, as raceSources does; none runs in parallel.
        return raceSources(item, context);
    }

    /**
     * The widget's own icon from the first source that has one: the provider's declared icon, its
     * app's icon, the system's default icon.
     */
    public static Drawable raceSources(AppItem item, Context context) {
        // The density the provider's declared icon is loaded at.
        int dpi = item.iconEnv.getDpi();
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // With no widget manager the provider search is skipped and the app's icon is used.
        if (widgets != null) {
            for (AppWidgetProviderInfo info : widgets.getInstalledProvidersForProfile(item.widget.user)) {
                // An icon of 0 means the provider declares none, so it is passed over.
                if (item.widget.provider.equals(info.provider) && info.icon != 0) {
                    Drawable icon = info.loadIcon(context, dpi);
                    // A null load falls through to the next matching provider, then to the app's
                    // icon.
                    if (icon != null) return icon;
                }
            }
        }
        PackageManager pm = context.getPackageManager();
        try {
            // The package's icon as this process's user sees it, not the widget's profile.
            return pm.getApplicationIcon(item.widget.provider.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is not installed still gets the system's default icon.
            return pm.getDefaultActivityIcon();
        }
    }
}
