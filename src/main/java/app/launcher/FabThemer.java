package app.launcher;

import android.view.View;

import dralalio.launcher.theming.ColorPalette;

/** Colours a floating action button with a palette. */
public interface FabThemer {
    /**
     * Takes a View, so either floating button can be passed.
     */
    void apply(View fab, ColorPalette palette);
}
