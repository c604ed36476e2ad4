package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/** How a drawable is loaded: as a copy of its own (mutable) or shared, at a density, in a theme. */
public final class DrawableOptions {
    public final boolean mutable;
    /**
     * 0 asks for the resources' own density; see applyDefaults.
     */
    public int density;
    public Object theme;
    /** The layout direction drawables take when told to inherit one (View.LAYOUT_DIRECTION_*). */
    public int layoutDirection;

    public DrawableOptions(boolean mutable) {
        this.mutable = mutable;
    }

    /** The resources' own density (0) in the given theme (null: none). */
    public void applyDefaults(Object theme) {
        this.density = 0;
        this.theme = theme;
    }

    /**
     * The drawable made ready to show: its own copy when these options are mutable, tinted with
     * tint (null: as it is), mirrored in right-to-left layouts when autoMirrored, and laid out in
     * layoutDirection, where View.LAYOUT_DIRECTION_INHERIT (2) means these options' direction.
     * Null stays null.
     */
    public Drawable prepareDrawable(Drawable drawable,
            ColorStateList tint, boolean autoMirrored, int layoutDirection) {
        if (drawable == null) return null;
        // mutate() before tinting, so a shared resource state keeps its own tint.
        Drawable ready = mutable ? drawable.mutate() : drawable;
        if (tint != null) ready.setTintList(tint);
        // Set on every call, so false clears mirroring the drawable had before.
        ready.setAutoMirrored(autoMirrored);
        // INHERIT resolves to this object's layoutDirection, which is 0 (left to right) until it
        // is set.
        ready.setLayoutDirection(layoutDirection == View.LAYOUT_DIRECTION_INHERIT
                ? this.layoutDirection : layoutDirection);
        return ready;
    }
}
