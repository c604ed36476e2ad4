/*
 * Checks LetterIconBuilder.createIcon, which turns a name, an id and a colour into a round icon: a
 * letter on a disc, a picture when the name does not start with a letter, or nothing without a
 * name. Icons are drawn into a 100 by 100 bitmap with native graphics so pixels can be read. The
 * glyph colour chosen against the background and an optional lightness shift keyed by the id are
 * checked too.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LetterIconBuilderTest {
    /**
     * An opaque dark blue, dark enough that white is picked for the glyph.
     */
    private static final int BLUE = 0xFF1E4FA0;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sizes the drawable to the whole bitmap so pixel positions are fixed: the corner (1,1) lies
     * outside the disc and (50,4) just inside its top.
     */
    private static Bitmap render(Drawable icon) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 100, 100);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Counts exact ARGB matches only, so blended edge pixels do not count.
     */
    private static int countPixels(Bitmap bitmap, int color) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void anAppNameGetsItsFirstLetterOnADiscOfTheColour() {
        AvatarIcon icon = LetterIconBuilder.createIcon(context, new AvatarSource("maps", null), BLUE, false);
        // The first letter is kept as written, lowercase 'm' from 'maps'.
        assertEquals("m", ((TextIcon) icon).text);
        // white reads on the dark blue, so the glyph is white
        assertEquals(Color.WHITE, icon.colors.foreground);
        Bitmap bitmap = render(icon);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(BLUE, bitmap.getPixel(50, 4));
        // More than 30 pure white pixels shows that a glyph was drawn on the disc.
        assertTrue(countPixels(bitmap, Color.WHITE) > 30);
    }

    @Test
    public void noNameGivesNoIconAndANonLetterGetsTheUserPicture() {
        // Both a null and an empty name give no icon.
        assertNull(LetterIconBuilder.createIcon(context, new AvatarSource(null, "id"), BLUE, false));
        assertNull(LetterIconBuilder.createIcon(context, new AvatarSource("", "id"), BLUE, false));
        AvatarIcon icon = LetterIconBuilder.createIcon(context, new AvatarSource("2048", null), BLUE, false);
        // '2048' starts with a digit, so a drawable takes the letter's place.
        assertTrue(icon instanceof DrawableIcon);
        Bitmap bitmap = render(icon);
        assertEquals(BLUE, bitmap.getPixel(50, 4));
        // the picture sits inside the disc, tinted white
        assertEquals(Color.WHITE, bitmap.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
    }

    @Test
    public void aLightColourGetsADarkGlyph() {
        int yellow = 0xFFFFEB3B;
        AvatarIcon icon = LetterIconBuilder.createIcon(context, new AvatarSource("Notes", null), yellow, false);
        // A light yellow gets black for the glyph, and with no shift the background stays exactly
        // the given yellow.
        assertEquals(Color.BLACK, icon.colors.foreground);
        assertEquals(yellow, icon.colors.background);
    }

    @Test
    public void theShadeShiftFollowsTheUniqueIdNotTheName() {
        int grey = 0xFF808080;
        // "a" and "c" hash 97 and 99: offsets of -0.25 and 0.25, i.e. shifts of -5 and 5 in L*
        AvatarIcon a = LetterIconBuilder.createIcon(context, new AvatarSource("Sam", "a"), grey, true);
        AvatarIcon sameId = LetterIconBuilder.createIcon(context, new AvatarSource("Alex", "a"), grey, true);
        AvatarIcon b = LetterIconBuilder.createIcon(context, new AvatarSource("Sam", "c"), grey, true);
        // Only the id drives the shift: the same id 'a' under another name gives the same
        // background, and another id gives a different one.
        assertEquals(a.colors.background, sameId.colors.background);
        assertNotEquals(a.colors.background, b.colors.background);
        double[] greyLab = new double[3];
        double[] aLab = new double[3];
        double[] bLab = new double[3];
        // Index 0 of each array is L*, the CIELAB lightness from 0 to 100, which is what the
        // shifts are measured in.
        ColorMath.colorToLab(grey, greyLab);
        ColorMath.colorToLab(a.colors.background, aLab);
        ColorMath.colorToLab(b.colors.background, bLab);
        // mid colours have the shift taken off their lightness
        assertEquals(greyLab[0] + 5, aLab[0], 0.5);
        assertEquals(greyLab[0] - 5, bLab[0], 0.5);
        // without the shift the colour is kept as given
        assertEquals(grey, LetterIconBuilder.createIcon(context, new AvatarSource("Sam", "b"), grey, false).colors.background);
    }

    @Test
    public void nearBlackIsLightenedNotDarkened() {
        double[] lab = new double[3];
        // "g" hashes to 103: offset 1.25 plus 0.1 for the dark end gives a shift of 27 in L*
        AvatarIcon icon = LetterIconBuilder.createIcon(context, new AvatarSource("Sam", "g"), Color.BLACK, true);
        ColorMath.colorToLab(icon.colors.background, lab);
        // Starting from black's L* of 0, the lightened background ends at the shift itself.
        assertEquals(27, lab[0], 0.5);
    }
}
