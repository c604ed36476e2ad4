/*
 * Builds a layered icon by drawing a cached noise bitmap under a loaded drawable. The noise bitmap
 * is made once and reused until a wider icon is requested. Each render crops a random source rect
 * from it onto a new width-by-width bitmap filled with the request's background color. The canvas
 * shared through paintHolder is bound to the output bitmap only while drawing.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.util.Random

class IconShadowRenderer(
    context: Context,
    requester: RendererConfig
) : LayeredIconRenderer {
    private val context: Context = requester.strokeProvider.getStrokeContext(context)
    private val iconSource = requester.iconSource
    private val paintHolder = CanvasHolder(13, false)
    private var cachedBitmap: Bitmap? = null

    override suspend fun render(current: Int, pot: IconRequest, width: Int, random: Random): LayeredIcon {
        val p = iconSource(pot)
        val mask = p.patternColor
        val drawable = DrawableLoader.load(context, current)
        var g = cachedBitmap
        // The cache is rebuilt only when it is narrower than the request, so a 450-pixel cache
        // serves every width up to 450.
        if ((g == null) || (g.width < width)) {
            // Rebuild the noise pattern large enough for the requested width.
            val size = (width * 3 * 1.5f).toInt()
            // Both noise scales are multiplied by the reciprocal of size, so they are expressed
            // relative to the bitmap's side length.
            val step = 1.0 / size
            val noise = NoiseField(step * 60.0, step * 3.9000000000000004, 1L)
            g = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val range = 0 until size
            val pixels = IntArray(size * size)
            var index = 0
            // Because y runs in the inner loop, the value computed for (x, y) is stored at row x,
            // column y.
            for (x in range) {
                for (y in range) {
                    pixels[index++] = noise(x, y)
                }
            }
            g.setPixels(pixels, 0, size, 0, 0, size, size)
            cachedBitmap = g
        }
        DrawableHelper.updatePath(drawable, p.tint)
        val holder = paintHolder
        val bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        val canvas = holder.canvas as Canvas
        // The holder's canvas is shared across renders, so it draws into this call's bitmap only
        // until it is unbound below.
        canvas.setBitmap(bitmap)
        val painter = PatternPainter(width, holder)
        val rect = PatternPainter.sourceRect(random, g, 3, 3, true)
        // The background is filled first so that the pattern is drawn over it.
        canvas.drawColor(p.backgroundColor)
        PatternPainter.drawPattern(painter, random, true, PatternLayer(g, mask, rect, 5))
        canvas.setBitmap(null)
        return LayeredIcon(
            BitmapLayer(bitmap),
            DrawableLayer(drawable, 0.62f),
            false,
            8
        )
    }

    companion object
}
