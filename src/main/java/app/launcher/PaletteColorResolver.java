package app.launcher;

import android.content.Context;

import dralalio.launcher.theming.ColorPalette;

/**
 * Picks the colours of a floating button's action from the palette, by the action's colour role.
 */
public final class PaletteColorResolver {
    // The primary colour as container, with the colour that reads on it as content.
    public static final int ROLE_PRIMARY = 3;

    public ResolvedColor resolveColors(ActionItem2 item, ColorPalette palette, Context context) {
        switch (item.colorRole) {
            case ROLE_PRIMARY:
                // Until a palette is known the theme's accent stands in for the primary colour.
                if (palette == null) {
                    return new ResolvedColor(
                            ColorResolver2.resolve(context, android.R.attr.colorAccent, null, 0),
                            ColorResolver2.resolve(context, android.R.attr.textColorPrimaryInverse, null, 0));
                }
                return new ResolvedColor(palette.primary, palette.onPrimary);
            // Any other role throws, so a new role needs its case here before an action may carry
            // it.
            default:
                throw new IllegalArgumentException("unknown colour role " + item.colorRole);
        }
    }
}
