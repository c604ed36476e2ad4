/*
 * Draws an IconRenderer into a 100 px bitmap through ImageRenderer and samples pixels to check the
 * two cached layers, the tinted icon in the middle and the icon shape kept in BitmapCache. A
 * second render at the same size but with another Random seed gets back the same shape object,
 * which the cache holds together with the size it was made for.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconRendererTest {
    @Test
    fun drawsBothLayersAndTheTintedIconInTheMiddleWithOneShapePerSize() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // Both layers fall in the top-left 10 px, clear of the icon, which starts at 22 px.
        val cache = BitmapCache(10, 10, ColorDrawable(Color.BLUE))
        val style = DrawStyle(Color.RED, Color.GREEN)
        IconRenderer(Random(3), cache, 100, style, ColorDrawable(Color.WHITE)).invoke(ImageRenderer(Canvas(bitmap)))

        val middle = bitmap.getPixel(50, 50)
        // The icon, tinted red at 70 %, over the green fill of its shape.
        assertTrue(Color.red(middle) > 150 && Color.green(middle) in 40..110 && Color.blue(middle) < 20)
        // Scans the 10 by 10 corner where both cached layers are drawn, looking for the blue
        // drawable.
        val corner = (0 until 10).flatMap { x -> (0 until 10).map { y -> bitmap.getPixel(x, y) } }
        assertTrue(corner.contains(Color.BLUE))
        // The far corner stays transparent, so neither the layers nor the icon cover the whole
        // canvas.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(99, 99))

        val shape = cache.iconShape
        // The shape is cached along with the size it was built for, which is 100 here.
        assertEquals(100, cache.iconShapeSize)
        IconRenderer(Random(4), cache, 100, style, ColorDrawable(Color.WHITE)).invoke(ImageRenderer(Canvas(bitmap)))
        assertSame(shape, cache.iconShape)
    }
}
