/*
 * Checks equals and hashCode of Content, which compares a title and an optional spanned subtitle,
 * and of BitmapEntry, which compares a bitmap together with a map of extras.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Value equality of Content and BitmapEntry, which hold Android types. */
@RunWith(RobolectricTestRunner.class)
public class AndroidValueTypesTest {
    @Test
    public void contentComparesTitleAndSubtitle() {
        // Two separate SpannableStringBuilder objects with the same text count as equal subtitles,
        // so the subtitle is compared by content, not by identity.
        Content c = new Content("Mail", new SpannableStringBuilder("3 unread"));
        Content same = new Content("Mail", new SpannableStringBuilder("3 unread"));
        assertEquals(c, same);
        assertEquals(c.hashCode(), same.hashCode());
        assertNotEquals(c, new Content("Maps", new SpannableStringBuilder("3 unread")));
        assertNotEquals(c, new Content("Mail", new SpannableStringBuilder("4 unread")));
    }

    @Test
    public void contentWithoutSubtitleHashesByTitle() {
        Content c = new Content("Mail", null);
        assertEquals(c, new Content("Mail", null));
        // With a null subtitle, the hash is the title's hash times 31 plus 0, as if the subtitle
        // added nothing.
        assertEquals("Mail".hashCode() * 31, c.hashCode());
        // An empty subtitle is still different from having no subtitle.
        assertNotEquals(c, new Content("Mail", new SpannableStringBuilder("")));
    }

    @Test
    public void bitmapEntryComparesBitmapAndExtras() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapEntry e = new BitmapEntry(bitmap, Collections.singletonMap("k", 1));
        BitmapEntry same = new BitmapEntry(bitmap, Collections.singletonMap("k", 1));
        assertEquals(e, same);
        assertEquals(e.hashCode(), same.hashCode());
        assertNotEquals(e, new BitmapEntry(bitmap, Collections.singletonMap("k", 2)));
        // Two new 2x2 bitmaps with the same untouched pixels are expected to differ, so the bitmap
        // part compares the instances themselves, not their pixels.
        assertNotEquals(e, new BitmapEntry(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888),
                Collections.singletonMap("k", 1)));
        // equals accepts nulls even though hashCode does not.
        assertEquals(new BitmapEntry(null, null), new BitmapEntry(null, null));
    }
}
