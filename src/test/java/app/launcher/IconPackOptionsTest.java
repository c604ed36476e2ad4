/*
 * Builds the built-in icon pack's look sheet with IconPackOptionsInitializer on a Robolectric
 * PreferenceScreen, then checks the rows, header preview, footer and navigation it produces. The
 * build helper writes the starting look into the shared ChoiceHolder before invoking the
 * initializer. It also records every onContinue step into steps, so each test reads both the
 * screen and these fields afterwards. Variant 0 gives the material sheet of shades and
 * thicknesses, and variant 1 gives the outline sheet. The labels helper flattens the rows into
 * strings, with a trailing star on checked values.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built-in icon pack's look sheets: their rows, the choice they keep and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class IconPackOptionsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> steps = new ArrayList<>();
    private final ChoiceHolder state = new ChoiceHolder();
    private final Object footer = new Object();

    /**
     * The pro flag goes into the device given to LauncherContext, and the two tests show it
     * deciding between the shared footer and a Continue row.
     */
    private PreferenceScreen build(int variant, boolean pro, SelectedOptionsHolder selection) {
        LauncherContext launcher = new LauncherContext("sections", PreferenceScreenTest.device(true, pro), footer);
        // The holder and the initializer get the same selection object to start, so a choice later
        // replaces what the holder shows.
        state.holder = selection;
        PreferenceScreen screen = new PreferenceScreen(null, context, null);
        new IconPackOptionsInitializer(launcher, List.of("phone", "mail"), state, selection,
                new ItemStyle(0), new ItemStyle(0), new NavigationCallback() {
                    @Override
                    public void onContinue(int fromStep) {
                        steps.add(fromStep);
                    }
                }, variant).invoke(screen);
        return screen;
    }

    private List<String> labels(PreferenceScreen screen) {
        List<String> labels = new ArrayList<>();
        for (Object item : screen.items) {
            CharSequence label = ((ListItem) item).getLabel();
            // Only ValueItem rows can carry a check, so headings and note rows never get the star.
            labels.add(label + (item instanceof ValueItem && ((ValueItem) item).checked ? " *" : ""));
        }
        return labels;
    }

    @Test
    public void theMaterialSheetShowsShadesAndThicknessesWithTheCurrentLookChecked() {
        PreferenceScreen screen = build(0, false, new ShadeOptionsState(NldConfig.Material.Shade.DARK, NldConfig.Material.Thickness.BOLD));
        assertEquals("Customize icons", screen.title.toString());
        assertFalse(screen.enabled);
        assertTrue(screen.showHeader);
        // There are two headed groups of three options each, then a note row, and DARK and BOLD
        // from the selection carry the star.
        assertEquals(List.of("Shade", "Light", "Dark *", "Line thickness", "Thin", "Regular", "Bold *",
                "Icons follow the theme color\n(Settings \u203A Look \u203A Theme color)"), labels(screen));
        // Without pro the shared footer shows and no Continue button.
        assertSame(footer, screen.footer);

        // The header is the preview listener; it gets the sections string from LauncherContext and
        // holds one row per listed icon name, two here.
        ItemListener preview = (ItemListener) screen.header;
        assertEquals("sections", preview.sections);
        assertEquals(2, preview.preview.size());

        ((ValueItem) screen.items.get(4)).choose();
        // Choosing Thin, the row at index 4, swaps only the thickness in the holder, and the shade
        // stays DARK.
        assertEquals(new ShadeOptionsState(NldConfig.Material.Shade.DARK, NldConfig.Material.Thickness.THIN), state.holder);
        // The check moves within the thickness group only, and the preview row's look is the very
        // object now in the holder.
        assertEquals(List.of("Shade", "Light", "Dark *", "Line thickness", "Thin *", "Regular", "Bold"),
                labels(screen).subList(0, 7));
        assertSame(state.holder, ((IconPreview) preview.preview.get(0)).look);
    }

    @Test
    public void withProTheOutlineSheetLeadsOnWithContinue() {
        PreferenceScreen screen = build(1, true, new OutlineOptionsState(NldConfig.Outline.FillType.LINE, NldConfig.Outline.Thickness.REGULAR));
        // With pro, a Continue row takes the footer's place, at index 7 after the seven option and
        // heading rows.
        assertEquals(List.of("Outline type", "Line *", "Filled", "Line thickness", "Thin", "Regular *", "Bold", "Continue"),
                labels(screen));
        assertNull(screen.footer);
        ((ButtonAction) ((DialogButton) screen.items.get(7)).action).invoke(null);
        // Invoking the Continue button's action reported step 4 through onContinue.
        assertEquals(List.of(4), steps);

        // With no look put in the state, a choice starts from the default look.
        state.holder = null;
        ((ValueItem) screen.items.get(2)).choose();
        // Filled sits at index 2, and with the holder cleared it combines with REGULAR.
        assertEquals(new OutlineOptionsState(NldConfig.Outline.FillType.FILLED, NldConfig.Outline.Thickness.REGULAR), state.holder);
    }
}
