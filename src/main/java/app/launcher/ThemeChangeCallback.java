package app.launcher;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.R;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;

import np.NPFog;

/**
 * Recolours a screen when its theme's palette changes; kind names the screen.
 */
public final class ThemeChangeCallback implements ActionFunction {
    public final Activity activity;
    public final int kind;
    public final FabModel fabModel;

    public ThemeChangeCallback(Activity activity, int kind, FabModel fabModel) {
        this.activity = activity;
        this.kind = kind;
        this.fabModel = fabModel;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // Kind 12 is the home screen; its argument is a ColorPalette or null.
            case 12:
                applyToHome((ColorPalette) arg);
                return null;
            default:
                // Any other kind throws rather than quietly recolouring nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /**
     * The home screen's tint takes the palette's background, and the scrollbar handle and both
     * FABs its primary colour with onPrimary on them. A null palette changes nothing. Views are
     * found by id, so a layout without one of them is left as it is.
     */
    private void applyToHome(ColorPalette palette) {
        if (palette == null) return;
        View tint = activity.findViewById(R.id.background_tint);
        // instanceof also rules out null, so a view the layout lacks is skipped.
        if (tint instanceof BackgroundTintView) {
            tint.setBackgroundColor(palette.background);
        }
        // Built once and shared by the scrollbar handle and both buttons.
        ColorStateList primary = ColorStateList.valueOf(palette.primary);
        ColorStateList onPrimary = ColorStateList.valueOf(palette.onPrimary);
        View handle = activity.findViewById(R.id.scrollbar_handle);
        if (handle != null) {
            handle.setBackgroundTintList(primary);
        }
        // Recoloured only when the view found is a FloatingActionButton; its fill and icon tint
        // change together so the icon stays readable.
        View fab = activity.findViewById(NPFog.d(2144409469));
        if (fab instanceof FloatingActionButton) {
            fab.setBackgroundTintList(primary);
            ((FloatingActionButton) fab).setImageTintList(onPrimary);
        }
        View extendedFab = activity.findViewById(NPFog.d(2144409468));
        // Only an ExtendedFloatingActionButton is recoloured; its label takes onPrimary so it
        // reads on the primary fill.
        if (extendedFab instanceof ExtendedFloatingActionButton) {
            extendedFab.setBackgroundTintList(primary);
            ((ExtendedFloatingActionButton) extendedFab).setTextColor(onPrimary);
        }
    }
}
