/*
 * Renders a bell drawable through IconShadowRenderer and inspects the layered icon it returns. The
 * icon has a bitmap background of navy overlaid with noise in the pattern colour, and a foreground
 * drawable layer scaled to 62 % and tinted yellow. The renderer keeps its noise between calls. The
 * third test shows that a render no wider than the kept noise reuses it, while a wider one builds
 * it anew, which changes later backgrounds even with the same seed. Each test builds its renderer
 * through the renderer helper, and the helpers differ only in pattern colour.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import dralalio.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconShadowRendererTest {
    private val context = RuntimeEnvironment.getApplication()
    private val navy = 0xFF102040.toInt()

    /**
     * The stroke provider hands widths back unchanged, and every request gets the same style: a
     * navy base, a yellow glyph and the given pattern colour.
     */
    private fun renderer(patternColor: Int) = IconShadowRenderer(
        context,
        RendererConfig(StrokeProvider { it }) { PatternStyle(navy, Color.YELLOW, patternColor) },
    )

    /**
     * Reads the whole bitmap row by row into one array with a stride equal to the width, so two
     * results compare pixel for pixel.
     */
    private fun pixels(bitmap: Bitmap): IntArray =
        IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }

    /**
     * The cast holds only while the background layer is a BitmapLayer; any other layer fails the
     * test with a ClassCastException.
     */
    private fun background(icon: LayeredIcon) = (icon.background as BitmapLayer).bitmap

    @Test
    fun anIconGetsAPatternedBackgroundAndItsTintedGlyphAtTheCentre() = runBlocking {
        val request = IconRequest(null, 0, context)
        val icon = renderer(Color.WHITE).render(R.drawable.ic_ip_act_bell, request, 40, Random(1))
        // The foreground is not adaptive and is drawn at 0.62 of the icon's size.
        assertFalse(icon.adaptiveForeground)
        assertEquals(0.62f, (icon.foreground as DrawableLayer).scale)
        val bitmap = background(icon)
        assertEquals(40, bitmap.width)
        assertEquals(40, bitmap.height)
        // white noise over navy: every pixel opaque, lighter than navy in places, never darker
        val colours = pixels(bitmap)
        assertTrue(colours.all { Color.alpha(it) == 255 && Color.blue(it) >= Color.blue(navy) })
        // More than ten distinct colours shows that noise was drawn rather than a flat fill.
        assertTrue(colours.toSet().size > 10)

        val drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, 40, 40)
        icon.draw(Canvas(drawn))
        // the bell is tinted and shrunk to 62%: 25 px wide, centred
        assertEquals(Color.YELLOW, drawn.getPixel(20, 20))
        // Near the edge, outside the shrunk glyph, the drawn icon shows the background pixel
        // unchanged.
        assertEquals(bitmap.getPixel(2, 2), drawn.getPixel(2, 2))
    }

    @Test
    fun aClearPatternColourLeavesThePlainBackground() = runBlocking {
        val icon = renderer(Color.TRANSPARENT).render(R.drawable.ic_ip_act_bell, IconRequest(null, 0, context), 24, Random(2))
        // A transparent pattern colour leaves every pixel exactly navy.
        assertTrue(pixels(background(icon)).all { it == navy })
    }

    @Test
    fun theNoiseIsKeptForSmallerIconsAndRemadeForLargerOnes() = runBlocking {
        val renderer = renderer(Color.WHITE)
        val request = IconRequest(null, 0, context)
        val first = pixels(background(renderer.render(R.drawable.ic_ip_act_bell, request, 40, Random(7))))
        // A 20 px render between the two 40 px ones must not disturb the kept noise.
        renderer.render(R.drawable.ic_ip_act_bell, request, 20, Random(3))
        val again = pixels(background(renderer.render(R.drawable.ic_ip_act_bell, request, 40, Random(7))))
        assertTrue(first.contentEquals(again))
        // the noise for 40 px is 180 px wide; only a wider icon has it remade
        renderer.render(R.drawable.ic_ip_act_bell, request, 180, Random(3))
        assertTrue(first.contentEquals(pixels(background(renderer.render(R.drawable.ic_ip_act_bell, request, 40, Random(7))))))
        renderer.render(R.drawable.ic_ip_act_bell, request, 181, Random(3))
        val afterLarger = pixels(background(renderer.render(R.drawable.ic_ip_act_bell, request, 40, Random(7))))
        // The seed is the same, so a different result shows the background now comes from the
        // noise rebuilt for 181 px.
        assertNotEquals(first.toList(), afterLarger.toList())
    }
}
