/*
 * Holds the shared state of a two-layer drawable so that copies can be made. The constructor
 * either copies an existing state, giving each layer its own drawable instance, or fills both
 * slots with fresh layers. Densities come from the resources when given and fall back to 160. The
 * newDrawable methods create TwoLayerDrawable instances backed by this state.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class LayerDrawableState extends Drawable.ConstantState {
    public static final LayerDrawableStateCompanion Companion = new LayerDrawableStateCompanion();
    public int changingConfigurations;
    public int childChangingConfigurations;
    public final ChildDrawable[] layers;
    public final int targetDensity;

    public LayerDrawableState(
            LayerDrawableState layerDrawableState,
            TwoLayerDrawable layerDrawable,
            Resources resources) {
        Drawable newDrawable;
        // Resources override the copied density. For example, no source and no resources gives 0,
        // stored as 160, while resources reporting 480 dpi give 480.
        int i = layerDrawableState != null ? layerDrawableState.targetDensity : 0;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                i = displayMetrics.densityDpi;
            }
        }
        this.targetDensity = i == 0 ? 160 : i;
        this.layers = new ChildDrawable[]{null, null};
        int i2 = 0;
        if (layerDrawableState != null) {
            ChildDrawable[] sourceLayers = layerDrawableState.layers;
            this.changingConfigurations = layerDrawableState.changingConfigurations;
            this.childChangingConfigurations = layerDrawableState.childChangingConfigurations;
            while (i2 < 2) {
                ChildDrawable source = sourceLayers[i2];
                ChildDrawable copy = new ChildDrawable('\0', 3);
                copy.density = 160;
                // A drawable that has a ConstantState is cloned from that state, with resources
                // when they are given, so the copy does not change the source. Without a
                // ConstantState, the same instance is shared.
                Drawable drawable = (Drawable) source.drawable;
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState == null) {
                        newDrawable = drawable;
                    } else if (resources != null) {
                        newDrawable = constantState.newDrawable(resources);
                    } else {
                        newDrawable = constantState.newDrawable();
                    }
                    // The clone reports invalidations to the new layer drawable and keeps the
                    // source's bounds and level.
                    newDrawable.setCallback(layerDrawable);
                    newDrawable.setBounds(drawable.getBounds());
                    newDrawable.setLevel(drawable.getLevel());
                } else {
                    newDrawable = null;
                }
                copy.drawable = newDrawable;
                // A layer's density follows the same order as the state's: resources dpi first,
                // then the source layer's density, and 0 becomes 160.
                int density = source.density;
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        density = displayMetrics.densityDpi;
                    }
                }
                if (density == 0) {
                    density = 160;
                }
                copy.density = density;
                this.layers[i2] = copy;
                i2++;
            }
            // Returning here skips the fresh-layer setup below, which is only for a state built
            // without a source.
            return;
        }
        while (i2 < 2) {
            this.layers[i2] = new ChildDrawable(targetDensity, 3);
            i2++;
        }
    }

    @Override
    public final boolean canApplyTheme() {
        // The state can apply a theme if the base class says so or if either layer's drawable can.
        if (super.canApplyTheme()) {
            return true;
        }
        for (int i = 0; i < 2; i++) {
            ChildDrawable layer = this.layers[i];
            if (layer != null) {
                Drawable drawable = (Drawable) layer.drawable;
                if (drawable != null && drawable.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int getChangingConfigurations() {
        // Both masks are combined, so a configuration change that affects either this state or a
        // child is reported.
        return this.changingConfigurations | this.childChangingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new TwoLayerDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new TwoLayerDrawable(this, resources);
    }
}
