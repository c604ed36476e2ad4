package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import java.util.Random

/** Paints pattern layers over a square icon of `size` pixels on the holder's canvas. */
class PatternPainter(val size: Int, val holder: CanvasHolder) {
    /**
     * holder.canvas must be a Canvas; this cast throws otherwise.
     */
    val canvas: Canvas get() = holder.canvas as Canvas

    companion object {
        /**
         * A random part of the pattern, bitmap.width / divX by bitmap.height / divY (the smaller
         * side both ways when square), so each icon shows a different piece of one pattern.
         */
        @JvmStatic
        fun sourceRect(random: Random, bitmap: Bitmap, divX: Int, divY: Int, square: Boolean): Rect {
            // divX and divY must be at least 1; 0 throws ArithmeticException. Example: a 300 by
            // 200 bitmap with both 2 gives 150 by 100, or 100 by 100 when square.
            var w = bitmap.width / divX
            var h = bitmap.height / divY
            if (square) {
                w = minOf(w, h)
                h = w
            }
            // The + 1 lets the part sit flush with the right or bottom edge. Example: width 300, w
            // 100 gives a left of 0 to 200.
            val left = random.nextInt(bitmap.width - w + 1)
            val top = random.nextInt(bitmap.height - h + 1)
            return Rect(left, top, left + w, top + h)
        }

        /** Runs the layer on the painter; with mayMirror, half of the icons get it mirrored left to right. */
        @JvmStatic
        fun drawPattern(painter: PatternPainter, random: Random, mayMirror: Boolean, layer: ActionFunction) {
            val canvas = painter.canvas
            // Restoring in finally keeps the mirroring from reaching the next layer, even when
            // this one throws.
            val save = canvas.save()
            try {
                if (mayMirror && random.nextBoolean()) {
                    // Example: size 96 mirrors about x 48, so x maps to 96 - x.
                    val centre = painter.size / 2f
                    canvas.scale(-1f, 1f, centre, centre)
                }
                layer.invoke(painter)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }
}
