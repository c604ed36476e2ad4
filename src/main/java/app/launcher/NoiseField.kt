package app.launcher

import android.graphics.Color
import kotlin.math.floor

/**
 * Smooth value noise over the pixel grid, as white of varying alpha. frequencyX and frequencyY
 * are lattice cells per pixel along each axis, so unequal ones stretch the pattern into streaks;
 * the seed picks the pattern.
 */
class NoiseField(private val frequencyX: Double, private val frequencyY: Double, private val seed: Long) {

    operator fun invoke(x: Int, y: Int): Int {
        // value() stays in 0..1, so alpha lands in 0..255 and coerceIn only clips rounding at the
        // ends. For example, a value of 0.5 gives alpha 127.
        val alpha = (value(x * frequencyX, y * frequencyY) * 255.0).toInt().coerceIn(0, 255)
        return Color.argb(alpha, 255, 255, 255)
    }

    /** Noise in 0..1, bilinear between lattice values with smoothstep easing. */
    fun value(u: Double, v: Double): Double {
        // floor, not truncation, so negative coordinates take the cell below. For example, u =
        // -0.3 gives cell -1 and fraction 0.7.
        val cellX = floor(u)
        val cellY = floor(v)
        val ix = cellX.toLong()
        val iy = cellY.toLong()
        val fx = smooth(u - cellX)
        val fy = smooth(v - cellY)
        val top = lerp(lattice(ix, iy), lattice(ix + 1, iy), fx)
        val bottom = lerp(lattice(ix, iy + 1), lattice(ix + 1, iy + 1), fx)
        return lerp(top, bottom, fy)
    }

    private fun lattice(ix: Long, iy: Long): Double {
        // A 64-bit mix of the cell and seed; its top 53 bits give a value in 0..1.
        var h = seed * -0x61c8864680b583ebL + ix * 0x5851f42d4c957f2dL + iy * 0x14057b7ef767814fL
        h = (h xor (h ushr 33)) * -0xae502812aa7333L
        h = (h xor (h ushr 29)) * -0x3b314601e57a13adL
        h = h xor (h ushr 32)
        // A double holds 53 bits exactly, so the result is in [0, 1) and never reaches 1.
        return (h ushr 11).toDouble() / (1L shl 53).toDouble()
    }

    /**
     * Smoothstep 3t² - 2t³ has zero slope at 0 and 1, so the pattern shows no creases at cell
     * edges.
     */
    private fun smooth(t: Double) = t * t * (3 - 2 * t)

    private fun lerp(a: Double, b: Double, t: Double) = a + (b - a) * t
}
