package app.launcher;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fills the theme colour picker's grid when its content view is shown: a swatch per offered
 * colour, wallpaper and system ones first, then the fixed hues. Tapping one makes it the theme
 * colour override and marks it as the selection.
 */
public final class ColorGridCallback implements ActionFunction {
    /** The swatch view of each colour shown, by colour. */
    public final LinkedHashMap<Integer, View> swatches;
    /** The options in the order shown. */
    public final ArrayList<ColorOption> shown;
    public final ArrayList<ColorOption> wallpaperColors;
    public final ArrayList<ColorOption> hueColors;
    public final int currentColor;
    /** The saved override; 0 while none is saved. */
    public final IntHolder override;
    public final DialogBuilder dialog;
    public final FilterHelper page;

    public ColorGridCallback(LinkedHashMap<Integer, View> swatches, ArrayList<ColorOption> shown,
                             ArrayList<ColorOption> wallpaperColors, ArrayList<ColorOption> hueColors,
                             int currentColor, IntHolder override, DialogBuilder dialog, FilterHelper page) {
        this.swatches = swatches;
        this.shown = shown;
        this.wallpaperColors = wallpaperColors;
        this.hueColors = hueColors;
        this.currentColor = currentColor;
        this.override = override;
        this.dialog = dialog;
        this.page = page;
    }

    /** arg is the content view's root, into which the swatches go. */
    @Override
    public Object invoke(Object arg) {
        // Only a ViewGroup is accepted; any other root throws ClassCastException.
        ViewGroup grid = (ViewGroup) arg;
        // Copied, so adding the hues leaves wallpaperColors unchanged; this copy's order is the
        // grid's order.
        List<ColorOption> all = new ArrayList<>(wallpaperColors);
        all.addAll(hueColors);
        // A swatch is as big as an app icon, so it can be seen and tapped.
        int size = grid.getResources().getDimensionPixelSize(dralalio.launcher.R.dimen.default_app_icon_size);
        for (ColorOption option : all) {
            View swatch = new View(grid.getContext());
            swatch.setBackgroundColor(option.color);
            swatch.setContentDescription(option.name);
            // Only the swatch of the colour in effect when the grid is filled starts out marked.
            swatch.setSelected(option.color == currentColor);
            swatch.setOnClickListener(v -> select(option.color));
            // Width and height are both size, so each swatch is a square.
            grid.addView(swatch, size, size);
            // Keyed by colour, so a colour offered twice keeps only its later swatch here for
            // select to mark.
            swatches.put(option.color, swatch);
            shown.add(option);
        }
        return UnitResult.UNIT;
    }

    /** Saves color as the theme colour, has the theme take it and moves the selection mark to its swatch. */
    public void select(int color) {
        // The in-memory value changes first, so code reading override sees the new colour before
        // the listener runs.
        override.value = color;
        ((SharedPreferences) page.prefs).edit().putInt(ThemeColors.KEY_OVERRIDE, color).apply();
        ((dralalio.launcher.theming.ThemeSource) page.themeSource).listener.onThemeChanged(ThemeColors.KEY_OVERRIDE);
        for (java.util.Map.Entry<Integer, View> e : swatches.entrySet()) {
            // The key is unboxed to int, so colours are compared by value, not by Integer
            // identity.
            e.getValue().setSelected(e.getKey() == color);
        }
    }
}
