package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings sheets' rows, the font history's options and the loaded-font callback. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceScreen screen = new PreferenceScreen(null, context, null);
    private final List<Object> heard = new ArrayList<>();
    private final ButtonAction callback = value -> heard.add(value);
    private final LauncherPromptCallback sender = enabled -> heard.add("sender " + enabled);

    static SettingsProvider device(boolean visible, boolean pro) {
        return new SettingsProvider() {
            @Override
            public State state() {
                return new State(visible);
            }

            @Override
            public ProFeatures getFeatures() {
                return new ProFeatures(pro);
            }
        };
    }

    private DialogButton button(int index) {
        return (DialogButton) screen.items.get(index);
    }

    @Test
    public void aTogglePairAnswersWhichWayTheUserChose() {
        screen.addToggleButton(true, sender, callback);
        assertEquals("Keep enabled", button(0).text.toString());
        assertEquals(ParticipationChoice.POSITIVE, button(0).choice);
        assertEquals("Disable", button(1).text.toString());
        assertEquals(ParticipationChoice.NEGATIVE, button(1).choice);
        assertEquals(1, button(1).id);

        ((ButtonAction) button(1).action).invoke(null);
        ((ButtonAction) button(0).action).invoke(null);
        assertEquals(List.of("sender false", false, "sender true", true), heard);

        PreferenceScreen off = new PreferenceScreen(null, context, null);
        off.addToggleButton(false, sender, callback);
        assertEquals("Enable", ((DialogButton) off.items.get(0)).text.toString());
        assertEquals("Keep disabled", ((DialogButton) off.items.get(1)).text.toString());
    }

    @Test
    public void aHiddenSubjectGetsThePackageButtonAndOnlyTheOffButton() {
        Intent pro = new Intent("open.pro");
        BillingHost billing = (kind, compact) -> new ProScreenInfo("Pro", "All features", pro);
        screen.addAppItem(device(false, false), billing, true, sender, callback);
        assertTrue(screen.modified);
        assertEquals("Pro\nAll features", button(0).text.toString());
        assertEquals(ParticipationChoice.POSITIVE, button(0).choice);
        assertEquals("Disable", button(1).text.toString());
        assertEquals(2, screen.items.size());

        PreferenceScreen shown = new PreferenceScreen(null, context, null);
        shown.addAppItem(device(true, false), billing, true, sender, callback);
        assertEquals("Keep enabled", ((DialogButton) shown.items.get(0)).text.toString());
    }

    @Test
    public void learnMoreLinksTheTextAfterItsIconAndTheTitleIsSetOnce() {
        screen.addLearnMore("Info", "https://help.example/info");
        Spanned text = (Spanned) ((ListItem) screen.items.get(0)).getLabel();
        assertEquals("Info ?\u202FLearn more", text.toString());
        LinkSpan link = text.getSpans(0, text.length(), LinkSpan.class)[0];
        assertEquals(7, text.getSpanStart(link));
        assertEquals(text.length(), text.getSpanEnd(link));
        IconSpan icon = text.getSpans(0, text.length(), IconSpan.class)[0];
        assertEquals(5, text.getSpanStart(icon));

        screen.setTitle("Sheet");
        assertThrows(IllegalArgumentException.class, () -> screen.setTitle("Again"));
    }

    @Test
    public void onlyUnchangedRowsOfTheKeyAreRedrawnAndEntriesCountApart() {
        ValueItem kept = new ValueItem("key", "a");
        ValueItem edited = new ValueItem("key", "b");
        edited.changed = true;
        ValueItem other = new ValueItem("other", "c");
        screen.items.add(kept);
        screen.items.add(edited);
        screen.items.add(other);
        screen.addSpacer();
        screen.updateItemsFor("key");
        assertNotSame(kept, screen.items.get(0));
        assertEquals("a", ((ValueItem) screen.items.get(0)).label);
        assertSame(edited, screen.items.get(1));
        assertSame(other, screen.items.get(2));

        assertEquals(0, screen.createEntry(9).id);
        assertEquals(1, screen.createEntry(9).id);
        assertEquals(3, ((SpacerItem) screen.items.get(3)).id);
    }

    @Test
    public void fontOptionsAreEqualByTheirFiles() {
        assertEquals(new FontHistoryOption(new File("a.ttf")), new FontHistoryOption(new File("a.ttf")));
        assertEquals(new File("a.ttf").hashCode(), new FontHistoryOption(new File("a.ttf")).hashCode());
        assertFalse(new FontHistoryOption(new File("a.ttf")).equals(new FontHistoryOption(new File("b.ttf"))));
        assertEquals("FontHistoryOption(file=a.ttf)", new FontHistoryOption(new File("a.ttf")).toString());
    }

    @Test
    public void aLoadedFontIsOnThePaintBeforeTheCallbackHearsOfIt() {
        TextPaint paint = new TextPaint();
        List<Object> told = new ArrayList<>();
        Registry delegate = new Registry() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                told.add(reason);
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean isCached) {
                told.add(paint.getTypeface());
            }
        };
        TypefaceCallbackWrapper wrapper = new TypefaceCallbackWrapper(new FontHandler(), context, paint, delegate);
        wrapper.onFontRetrieved(Typeface.MONOSPACE, false);
        wrapper.onFontRetrievalFailed(-3);
        assertEquals(List.of(Typeface.MONOSPACE, -3), told);
    }
}
