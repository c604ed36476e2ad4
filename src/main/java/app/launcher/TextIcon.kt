package app.launcher

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * A letter avatar: the text centred on the disc. Kotlin, so the prompts can name its parameters.
 *
 * defaults marks the parameters left at their defaults: 4 the typeface (bold sans) and 8 the
 * text scale; 60 is what letter avatars pass.
 */
class TextIcon(
    @JvmField val text: String,
    colors: IconColors,
    typeface: Typeface?,
    defaults: Int,
) : AvatarIcon(colors) {
    /**
     * Always DEFAULT_TEXT_SCALE: on a 96 px disc the text size is 48 px.
     */
    @JvmField val textScale = DEFAULT_TEXT_SCALE
    // A fixed text size in pixels; 0 while the text scales with the disc.
    private var textSizePx = 0f
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        textPaint.color = colors.foreground
        textPaint.textAlign = Paint.Align.CENTER
        // Bit 4, or a null typeface, gives bold sans; otherwise the given typeface is used.
        textPaint.typeface = if (defaults and 4 != 0 || typeface == null) Typeface.DEFAULT_BOLD else typeface
    }

    /** Text of a fixed size in dp on a disc of backgroundColor, in the colour that reads on it. */
    constructor(text: String, backgroundColor: Int, typeface: Typeface, textSizeDp: Int) :
        this(text, IconColors(ContrastColors.contrastingColor(-1, backgroundColor, true, 2.0), backgroundColor), typeface, 0) {
        // dp to px: 12 dp at density 2.0 is 24 px, which drawContent uses in place of the scale.
        textSizePx = textSizeDp * Resources.getSystem().displayMetrics.density
    }

    override fun drawContent(canvas: Canvas, bounds: Rect) {
        // Scaled from the shorter side: 100 x 80 bounds at 0.5 give 40 px.
        textPaint.textSize = if (textSizePx > 0f) textSizePx else minOf(bounds.width(), bounds.height()) * textScale
        // Centre the glyph box, not the baseline, on the disc's centre.
        val metrics = textPaint.fontMetrics
        // ascent is negative: with ascent -30 and descent 10 the baseline sits 10 px below centre.
        val baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2.0f
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        // The text paint takes the alpha too, so the letter fades along with the disc.
        textPaint.alpha = alpha
        super.setAlpha(alpha)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter reaches the text as well as the disc.
        textPaint.colorFilter = colorFilter
        super.setColorFilter(colorFilter)
    }

    companion object {
        /** Text height as a share of the disc when the caller leaves the size to the icon. */
        const val DEFAULT_TEXT_SCALE = 0.5f
    }
}
