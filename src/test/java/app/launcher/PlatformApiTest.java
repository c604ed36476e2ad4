/*
 * Checks PlatformApi's stream wrappers and ICU locale helpers on Robolectric. rangeFrom1(n) yields
 * 1 up to n minus 1, so 4 gives three items and 1 gives none.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.icu.util.ULocale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformApiTest {
    @Test
    public void rangeFrom1EndsBeforeItsEnd() {
        List<Object> seen = new ArrayList<>();
        PlatformApi.forEachElement(
                PlatformApi.mapToObjects(PlatformApi.rangeFrom1(4), i -> "#" + i), seen::add);
        assertEquals(List.of("#1", "#2", "#3"), seen);
        assertArrayEquals(new Object[0], PlatformApi.toArray(PlatformApi.rangeFrom1(1).boxed()));
    }

    @Test
    public void likelySubtagsFillScriptAndRegion() {
        // Bare "en" gains the script Latn and the region US.
        ULocale full = PlatformApi.addLikelySubtags(PlatformApi.forLocale(new Locale("en")));
        assertEquals("Latn", PlatformApi.getScript(full));
        assertEquals("en_Latn_US", full.toString());
    }
}
