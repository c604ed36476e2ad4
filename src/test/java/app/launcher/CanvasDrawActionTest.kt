/*
 * Draws CanvasDrawAction into a real bitmap in native graphics mode, then checks the pixels and
 * how BadgeSpec caches its mask between renders. render draws at the given square size, with a
 * fixed-seed Random so the scatter repeats, a navy palette, a green pattern drawable and a white
 * placeholder. The shared spec carries the cached mask and its size from one render to the next.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CanvasDrawActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val navy = 0xFF102040.toInt()

    private fun spec() = BadgeSpec(100, context, listOf(ColorDrawable(Color.GREEN)))

    private fun render(spec: BadgeSpec, size: Int): Pair<Bitmap, Canvas> {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        CanvasDrawAction(Random(3), spec, size, Palette(navy, 10), R.drawable.ic_ip_act_share, ColorDrawable(Color.WHITE))
            .invoke(ImageRenderer(canvas, AppDatabase()))
        return bitmap to canvas
    }

    @Test
    fun drawsTheScatteredPatternThenTheIconAndItsMaskedPlaceholderInThePaletteColour() {
        val (bitmap, canvas) = render(spec(), 100)
        // A save count of 1 means every save made while drawing was restored.
        assertEquals(1, canvas.saveCount)
        // the placeholder, tinted fully in the palette colour, covers the centre
        assertEquals(navy, bitmap.getPixel(50, 50))
        val pixels = IntArray(100 * 100).also { bitmap.getPixels(it, 0, 100, 0, 0, 100, 100) }
        // Some green from the pattern is left visible outside the placeholder.
        assertTrue(pixels.any { it == Color.GREEN })
    }

    @Test
    fun theMaskIsKeptWhileTheSizeStaysAndRebuiltWhenItChanges() {
        // One spec is reused so all three renders share its cache.
        val spec = spec()
        render(spec, 100)
        val mask = spec.cachedMask
        render(spec, 100)
        // At the same size the same mask object is reused; at 80 it is rebuilt, and the cached
        // size records 80.
        assertSame(mask, spec.cachedMask)
        render(spec, 80)
        assertNotSame(mask, spec.cachedMask)
        assertEquals(80, spec.cachedSize)
    }
}
