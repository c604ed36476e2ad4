package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/** A letter avatar: the text centred on the disc. */
public final class TextIcon extends AvatarIcon {
    /** Text height as a share of the disc when the caller leaves the size to the icon. */
    public static final float DEFAULT_TEXT_SCALE = 0.5f;

    public final String text;
    public final float textScale;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * defaults marks the parameters left at their defaults: 4 the typeface (bold sans) and 8 the
     * text scale; 60 is what letter avatars pass.
     */
    public TextIcon(String text, IconColors colors, Typeface typeface, int defaults) {
        super(colors);
        this.text = text;
        this.textScale = DEFAULT_TEXT_SCALE;
        textPaint.setColor(colors.foreground);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface((defaults & 4) != 0 || typeface == null ? Typeface.DEFAULT_BOLD : typeface);
    }

    @Override
    protected void drawContent(Canvas canvas, Rect bounds) {
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) * textScale);
        // Centre the glyph box, not the baseline, on the disc's centre.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2.0f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        super.setColorFilter(colorFilter);
    }
}
