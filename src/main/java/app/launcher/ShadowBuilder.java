package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** Gives an icon a soft shadow below it, so it reads on any wallpaper. */
public final class ShadowBuilder {
    /** The shadow's blur and its drop below the icon, in dp at scale 1. */
    static final float BLUR_DP = 2f;
    static final float DROP_DP = 1f;
    /** The size an icon without one of its own is drawn at, in dp. */
    static final int FALLBACK_SIZE_DP = 24;

    private ShadowBuilder() {
    }

    /** The icon over its shadow; scale grows the blur and the drop together. */
    public static DefaultArt build(Drawable icon, Context context, float scale, int shadowColor) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.75, 24 dp gives round(66.0) = 66 px.
        int fallback = Math.round(FALLBACK_SIZE_DP * density);
        // Drawables with no intrinsic size report -1, so those are drawn at the fallback size.
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : fallback;
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : fallback;

        Bitmap outline = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw; the icon keeps these bounds afterwards.
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(outline));
        Paint blur = new Paint();
        // Radius in px: at density 3 and scale 1.5, 2 × 3 × 1.5 = 9 px.
        blur.setMaskFilter(new BlurMaskFilter(BLUR_DP * density * scale, BlurMaskFilter.Blur.NORMAL));
        // The blurred outline is larger than the icon; offset says where its corner falls.
        int[] offset = new int[2];
        // offset receives where the shadow's corner sits against the icon's, usually negative as
        // the blur spreads out.
        Bitmap shadow = outline.extractAlpha(blur, offset);
        // Only its alpha was needed; recycled at once to free its pixels.
        outline.recycle();
        // The drop moves only y: at density 3 and scale 1 the shadow sits 3 px lower.
        return new DefaultArt(icon, shadow, offset[0], offset[1] + DROP_DP * density * scale,
                shadowColor, width, height);
    }
}
