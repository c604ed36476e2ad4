/*
 * Shows an optional wallpaper icon, tinted with the theme's on-wallpaper color and wrapped in a
 * shadow drawable. Binding launches a coroutine in the item's scope instead of working
 * synchronously. updateView hides the image when no icon resource is set. Otherwise it reuses a
 * cached shadow drawable, rebuilding it only when the theme's dark flag differs from the cached
 * flag or no drawable exists yet.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSource;

/**
 * Wallpaper item that shows a tinted icon with a shadow.
 * The cached shadow drawable is rebuilt when the theme's dark mode changes.
 */
public final class WallpaperShadowItem extends BaseBindingItem {

    public final Integer iconResId;
    public final LaunchScope scope;
    public final DetailsHost colorResolver;
    public final AppWidgetKey callback;
    public final Theme themeSource;

    public boolean cachedDarkMode;
    public DefaultArt cachedShadow;

    public WallpaperShadowItem(
            IconLoader iconLoader,
            Integer iconResId,
            ItemBinder binder,
            LaunchScope scope,
            DetailsHost colorResolver,
            AppWidgetKey callback,
            Theme themeSource) {
        super(58, iconLoader, 0L, binder, 4);
        this.iconResId = iconResId;
        this.scope = scope;
        this.colorResolver = colorResolver;
        this.callback = callback;
        this.themeSource = themeSource;
    }

    @Override
    public void bind(ClickContext clickContext, ItemViewHolder viewHolder, View decorView) {
        BindCoroutine coroutine = new BindCoroutine(this, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
    }

    @Override
    public void updateView(ItemViewHolder itemViewHolder) {
        super.updateView(itemViewHolder);
        ShadowViewHolder holder = (ShadowViewHolder) itemViewHolder;
        Integer resId = this.iconResId;
        ImageView iv = holder.imageView;

        if (resId == null) {
            // 8 is View.GONE, so the image takes no layout space, and the cached shadow is left
            // untouched.
            iv.setVisibility(8);
            return;
        }

        iv.setVisibility(0);
        boolean isDark = ((ThemeSource) this.themeSource).isDark;
        // A new item always builds once, because cachedShadow starts null. After that it rebuilds
        // only on a dark-mode flip.
        if (cachedDarkMode != isDark || cachedShadow == null) {
            cachedDarkMode = isDark;
            // The icon tint is resolved from the theme source, while the shadow color below is
            // resolved from the image view's context.
            int color = ColorResolver2.resolve(AnalyticsLogger.fromSource(this.themeSource), R.attr.onWallpaperColor, null, 6);
            Drawable icon = BitmapLoader.load(iv.getContext(), resId);
            Drawable wrapped = DrawableUtils.wrap(icon);
            DrawableUtils.setTint(wrapped, color);
            Context context = iv.getContext();
            int shadowColor = ColorResolver2.resolve(context, R.attr.shadowColorOnWallpaper, null, 6);
            cachedShadow = ShadowBuilder.build(wrapped, context, 1.0f, shadowColor);
        }

        iv.setImageDrawable(cachedShadow);
    }
}
