/*
 * Checks that one LinkSection renders into two different targets through the same apply call. Into
 * a DialogHost it sets the title and message and installs an ActionContinuation as the positive
 * action. Into a ContextLinkBuilder it builds one text whose only clickable span covers the
 * trailing second argument.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkSectionTest {
    /**
     * Robolectric's application; both targets are built on it.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void aDialogShowsTheTitleAndCopiesTheLabel() {
        DialogHost host = new DialogHost(context);
        new LinkSection("Device id", "abc-123", 0).apply(host);
        assertEquals("Device id", host.title.toString());
        assertEquals("abc-123", host.message.toString());
        assertTrue(host.positiveAction instanceof ActionContinuation);
    }

    @Test
    public void anInlineLinkMakesOnlyTheLabelClickable() {
        ContextLinkBuilder link = new ContextLinkBuilder(context);
        new LinkSection("Read more", "here", 1).apply(link);
        SpannableStringBuilder text = link.text;
        // The second argument ends the text, which the span checks below rely on.
        assertEquals("Read more ?\u202fhere", text.toString());
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // text.length() - 4 is where "here", the four-character second argument, starts, so the
        // span covers exactly that and nothing of the first argument.
        assertEquals(text.length() - 4, text.getSpanStart(spans[0]));
        assertEquals(text.length(), text.getSpanEnd(spans[0]));
    }
}
