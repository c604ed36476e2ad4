/*
 * Drives the settings screen as a user would. start builds the home activity, long presses its
 * floating button, and builds the SettingsActivity from the intent that press started. tap,
 * tapInDialog and the text helpers then find views by their visible text. Each test opens a page,
 * changes something, and checks the stored preference, the home activity kept alive beside the
 * settings, or both. stopContainer stops the container the activities start.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.ShapePart;
import dralalio.launcher.InstalledApps;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/** The look page of the settings list, as the settings screen opened from the home screen shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LookSettingsTest {
    /**
     * Robolectric's application, shared by the activities, the preferences and the installed test
     * app.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The default shared preferences, read by tests to confirm what the settings wrote.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Installed when the test object is built, before any home screen is, so a Notes tile is on
     * the workspace.
     */
    private final android.content.ComponentName notes = InstalledApps.install(app, "org.example.notes", "Notes");
    /**
     * Kept after start so tests can check that a setting changed on the settings screen reaches
     * this running home screen.
     */
    private HomeActivity home;
    private SettingsActivity activity;

    @After
    public void stopContainer() {
        // stopKoin is called only when ShapePart.koinApplication shows the container was started.
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private void openLook() {
        start();
        tap("Look");
    }

    // The home screen's button, long pressed, opens the settings.
    private void start() {
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME).setClassName(app, HomeActivity.class.getName())).setup().get();
        home.getFab().performLongClick();
        // Robolectric records the intent the long press started; building SettingsActivity from it
        // gives the screen that same intent.
        activity = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idles so posted work fills the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first page's texts in order: the Look row's title, its summary, then the Search row.
        assertEquals(List.of("Look", "Wallpaper, icons, font and colors", "Search"), shown());
    }

    private void tap(String title) {
        // rowTitled returns null when no clickable row has this title, which ends in a
        // NullPointerException here.
        rowTitled(activity.getContentContainer(), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row (or swatch) of the dialog shown that shows text. */
    private void tapInDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Also matches content descriptions, so items identified only by their description are
        // found.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first match and walks up to the nearest ancestor with a click listener; if
        // none has one, the walk fails with an exception.
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen's tile of the Notes app. */
    private View notesTile() {
        ViewGroup list = home.getWorkspaceController().recyclerView;
        // No bound on i: if no tile shows Notes, getChildAt returns null past the last child and
        // the loop fails with a NullPointerException instead of returning.
        for (int i = 0; ; i++) {
            View tile = list.getChildAt(i);
            if (((TextView) tile.findViewById(R.id.title_text_view)).getText().toString().equals("Notes")) return tile;
        }
    }

    private List<String> shown() {
        return texts(activity.getContentContainer());
    }

    /** The text shown right under title: its summary. */
    private String summaryOf(String title) {
        // Relies on the summary being the row's second visible text; a row showing only its title
        // gives null.
        List<String> texts = texts(rowTitled(activity.getContentContainer(), title));
        return texts.size() > 1 ? texts.get(1) : null;
    }

    /**
     * Collects TextView texts depth first in child order. A hidden TextView is skipped, but the
     * children of a hidden ViewGroup are still visited.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            if (view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Depth first, checking each view before its children, so the outermost clickable view whose
     * first visible text equals title is returned.
     */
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

        // containsAll checks presence only, not the order of the entries.
        assertTrue(shown().containsAll(List.of("Wallpapers", "App icons", "Icon size", "Theme color", "Font",
                "Move wallpaper", "Tint wallpaper", "Hide status bar", "Hide scrollbar", "Hide favorites labels",
                "Background color", "Text color on wallpaper")));
        assertEquals("System default", summaryOf("Font"));
        assertEquals("Automatic", summaryOf("Background color"));
        // The automatic text colour names the colour it gives now: light, on a wallpaper that
        // does not ask for dark text.
        assertEquals("Automatic · Light", summaryOf("Text color on wallpaper"));

        // Back leads to the first page, then closes the screen.
        activity.onBackPressed();
        assertEquals(List.of("Look", "Wallpaper, icons, font and colors", "Search"), shown());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSwitchesAndTheSliderChangeTheHomeScreen() {
        openLook();
        // Each tap flips a switch row.
        tap("Hide scrollbar");
        tap("Hide favorites labels");
        ArrayList<View> found = new ArrayList<>();
        activity.getContentContainer().findViewsWithText(found, "Icon size", View.FIND_VIEWS_WITH_TEXT);
        // The slider is taken as the second child of the label's parent, so this depends on the
        // row's layout.
        SeekBar bar = (SeekBar) ((ViewGroup) found.get(0).getParent()).getChildAt(1);
        bar.setProgress(bar.getMax());
        // The listener's onStopTrackingTouch is called directly, as a finished drag would call it;
        // setProgress alone only reports a change not made by the user.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(View.GONE, home.getScrollbarHandle().getVisibility());
        assertEquals(View.GONE, notesTile().findViewById(R.id.title_text_view).getVisibility());
        // The largest size: 150 %.
        assertEquals(Math.round(1.5f * app.getResources().getDimension(R.dimen.default_app_icon_size)),
                notesTile().findViewById(R.id.tile_icon).getLayoutParams().width);

        // The tint behind all apps takes the dark background, then none once the tint is off.
        tap("Background color");
        tap("Background color");
        home.getFab().performClick();
        assertEquals(View.VISIBLE, home.getBackgroundTint().getVisibility());
        assertEquals(0xFF000000, ((ColorDrawable) home.getBackgroundTint().getBackground()).getColor());
        tap("Tint wallpaper");
        // With the tint off, the background is a ColorDrawable of colour 0, which is fully
        // transparent.
        assertEquals(0, ((ColorDrawable) home.getBackgroundTint().getBackground()).getColor());
    }

    @Test
    public void theTextColourIsChosenFromTheListOfModes() {
        openLook();
        tap("Text color on wallpaper");
        tapInDialog("Dark");

        // Dark is stored as 1. The read's default of 0 makes a missing write fail.
        assertEquals(1, prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0));
        assertEquals("Dark", summaryOf("Text color on wallpaper"));
        // The home screen's texts take it at once, and again after a restart.
        int dark = app.getColor(R.color.on_wallpaper_dark);
        assertEquals(dark, home.getHomeGlance().getDateView().getCurrentTextColor());
        assertEquals(dark, ((TextView) notesTile().findViewById(R.id.title_text_view)).getCurrentTextColor());
        // A new HomeActivity reads the stored mode as it starts; notesTile now searches this new
        // home's list.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(dark, ((TextView) notesTile().findViewById(R.id.title_text_view)).getCurrentTextColor());
    }

    @Test
    public void aThemeColourChosenColoursTheHomeScreen() {
        openLook();
        tap("Theme color");
        tapInDialog("Red");

        // The chosen colour is read back from the override key instead of being written out, then
        // compared with the button's tint.
        int red = prefs.getInt(ThemeColors.KEY_OVERRIDE, 0);
        assertEquals(red, home.getFab().getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void anIconPackChosenDrawsTheTilesInItsShape() {
        // The icon pack maps the Notes activity's component string to the colour 0xFF00FF00.
        InstalledApps.installIconPack(app, "org.example.solid", "Solid", Map.of(
                "ComponentInfo{org.example.notes/org.example.notes.MainActivity}", 0xFF00FF00));
        // No settings entry sets the shape: the system's icon mask.
        prefs.edit().putInt("dralalio.launcher.key.ICON_SHAPE", 1).commit();
        openLook();
        tap("App icons");
        tapInDialog("Solid");
        // The choice is confirmed with the dialog's positive button, then the looper runs so the
        // tiles are redrawn.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Solid", summaryOf("App icons"));
        Bitmap icon = ((BitmapDrawable) ((android.widget.ImageView) notesTile().findViewById(R.id.tile_icon)).getDrawable()).getBitmap();
        // The pack's colour at the centre and a transparent corner pixel show the icon was drawn
        // through the mask.
        assertEquals(0xFF00FF00, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        assertEquals(0, icon.getPixel(0, 0));
    }

    @Test
    public void aBlackDarkThemeIsNamedBesideTheBackgroundMode() {
        openLook();
        // Set after the page is open, so the summary has to follow a preference change while
        // shown; the idle lets it update.
        prefs.edit().putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", true).commit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("pref_background_color_mode_summary Automatic Black", summaryOf("Background color"));
    }

    @Test
    public void theFontEntryOpensTheFontOptionsAndTheirSwitchWritesTheFontSetting() {
        openLook();
        tap("Font");

        // The font entry shows a DialogHost through the activity's database shown value, not a
        // platform dialog.
        DialogHost fonts = (DialogHost) activity.getDatabase().getShown().getValue();
        assertEquals("Hybrid mode", fonts.title.toString());
        // Toggling the first switch writes hybrid mode off; the read's default of true makes a
        // missing write fail.
        fonts.switches.get(0).toggle();
        assertFalse(prefs.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true));
        assertEquals("Custom font", fonts.primaryButtonText.toString());
        ((Runnable) fonts.positiveAction).run();
        assertEquals("Custom font", ((DialogHost) activity.getDatabase().getShown().getValue()).title.toString());
    }

    @Test
    public void theSearchScreenShowsItsOptionsAndItsGestureSwitchWritesWhatTheHomeScreenReads() {
        // start alone, not openLook, because Search is on the first page.
        start();
        tap("Search");

        assertTrue(shown().containsAll(List.of("Web search suggestions", "Contact search", "Search gesture", "Calculator")));
        tap("Search gesture");
        // The default of true in the read lets only a written false pass.
        assertEquals(false, prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true));
        tap("Web search suggestions");
        assertEquals("Google", summaryOf("Web search suggestions"));
    }

    @Test
    public void theScreenTakesTheDarkThemeWhenTheHomeScreenLastRanInDarkMode() {
        // Written before start, so the settings screen reads it as it is created.
        prefs.edit().putBoolean(dralalio.launcher.theming.ThemeSource.KEY_CACHED_DARK_MODE, true).commit();
        start();
        assertEquals(dralalio.launcher.R.style.DefaultTheme_Black, activity.getThemeResId());
    }
}
