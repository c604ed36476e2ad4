package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import common.ShapePart;
import dralalio.launcher.settings.SettingsActivity;

/** The look page of the settings list, as the settings screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class LookSettingsTest {
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private SettingsActivity activity;

    @After
    public void stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private void openLook() {
        start();
        tap("Look");
    }

    private void start() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Look", "Wallpaper, icons, font and colors", "Search"), shown());
    }

    private void tap(String title) {
        rowTitled(activity.getContentContainer(), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shown() {
        return texts(activity.getContentContainer());
    }

    /** The text shown right under title: its summary. */
    private String summaryOf(String title) {
        List<String> texts = texts(rowTitled(activity.getContentContainer(), title));
        return texts.size() > 1 ? texts.get(1) : null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            if (view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static View rowTitled(View view, String title) {
        if (view.hasOnClickListeners()) {
            List<String> own = texts(view);
            if (!own.isEmpty() && own.get(0).equals(title)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowTitled(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theLookGroupShowsItsEntriesWithTheirCurrentValues() {
        openLook();

        assertTrue(shown().containsAll(List.of("Wallpapers", "App icons", "Icon size", "Theme color", "Font",
                "Move wallpaper", "Tint wallpaper", "Hide status bar", "Hide scrollbar", "Hide favorites labels",
                "Background color", "Text color on wallpaper")));
        assertEquals("System default", summaryOf("Font"));
        assertEquals("Automatic", summaryOf("Background color"));
        // The automatic text colour names the colour it gives now: light, on a wallpaper that
        // does not ask for dark text.
        assertEquals("Automatic · Light", summaryOf("Text color on wallpaper"));
    }

    @Test
    public void aSwitchWritesThePreferenceTheHomeScreenReads() {
        openLook();
        tap("Hide scrollbar");
        assertTrue(prefs.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false));
    }

    @Test
    public void theTextColourStepsToItsNextModeAndItsSummaryFollows() {
        openLook();
        tap("Text color on wallpaper");

        assertEquals(1, prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0));
        assertEquals("Dark", summaryOf("Text color on wallpaper"));
    }

    @Test
    public void aBlackDarkThemeIsNamedBesideTheBackgroundMode() {
        openLook();
        prefs.edit().putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", true).commit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("pref_background_color_mode_summary Automatic Black", summaryOf("Background color"));
    }

    @Test
    public void theIconPackSummaryFollowsThePacksLabel() {
        openLook();
        prefs.edit().putString("dralalio.launcher.key.ICON_PACK_LABEL", "Pixel pack").commit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Pixel pack", summaryOf("App icons"));
    }

    @Test
    public void theFontEntryOpensTheFontOptionsAndTheirSwitchWritesTheFontSetting() {
        openLook();
        tap("Font");

        DialogHost fonts = (DialogHost) activity.getDatabase().getShown().getValue();
        assertEquals("Hybrid mode", fonts.title.toString());
        fonts.switches.get(0).toggle();
        assertFalse(prefs.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true));
        assertEquals("Custom font", fonts.primaryButtonText.toString());
        ((Runnable) fonts.positiveAction).run();
        assertEquals("Custom font", ((DialogHost) activity.getDatabase().getShown().getValue()).title.toString());
    }

    @Test
    public void theSearchScreenShowsItsOptionsAndItsGestureSwitchWritesWhatTheHomeScreenReads() {
        start();
        tap("Search");

        assertTrue(shown().containsAll(List.of("Web search suggestions", "Contact search", "Search gesture", "Calculator")));
        tap("Search gesture");
        assertEquals(false, prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true));
    }

    @Test
    public void theScreenTakesTheDarkThemeWhenTheHomeScreenLastRanInDarkMode() {
        prefs.edit().putBoolean(dralalio.launcher.theming.ThemeSource.KEY_CACHED_DARK_MODE, true).commit();
        start();
        assertEquals(dralalio.launcher.R.style.DefaultTheme_Black, activity.getThemeResId());
    }
}
