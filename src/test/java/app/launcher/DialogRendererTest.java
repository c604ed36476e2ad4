/*
 * Drives a settings screen under Robolectric and checks the dialogs it shows: one opened through
 * its menu entries and closed with Back, one whose positive button starts a help link, and one
 * whose switch writes a shared preference. Each test opens a fresh activity with open(), then
 * reaches views by their visible text through tap(), which finds a clickable view with find() and
 * texts() and then drains the main looper. Dialogs are read back through Robolectric's
 * latest-dialog shadows. After each test the global Koin container is stopped when ShapePart holds
 * one, so the next test can start another.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import common.ShapePart;
import dralalio.launcher.settings.SettingsActivity;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The dialogs a screen's queue shows are drawn over it and do what their parts say. */
@RunWith(RobolectricTestRunner.class)
public class DialogRendererTest {
    /**
     * Set by open(); the tests read its content container and its database's shown value.
     */
    private SettingsActivity activity;

    /**
     * Stops and clears the container only when one is set, so stopKoin is not called on a
     * container that never started and the next test can start a new one.
     */
    @After
    public void stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private void open() {
        // setup() takes the activity through create, start and resume; idle() then runs the work
        // those steps left on the main looper, so the screen's views exist before tap() searches
        // them.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task now due on the paused main looper; without it, clicks and dialogs posted
        // there would not have happened yet when the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View root, String text) {
        // find returns null when nothing matches, so performClick then throws and a missing entry
        // fails the test at this line.
        View found = find(root, text);
        found.performClick();
        idle();
    }

    /**
     * Depth-first search in which a view matches only if it has a click listener or is a Switch
     * and the first text in it or its descendants equals the text exactly. A clickable row whose
     * first TextView reads "Look" matches "Look" but not its subtitle's text. Each parent is
     * checked before its children, so the outermost matching view wins.
     */
    private static View find(View view, String text) {
        if (view.hasOnClickListeners() || view instanceof Switch) {
            List<String> own = texts(view);
            if (!own.isEmpty() && own.get(0).equals(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects TextView texts in child order; a TextView's own text ends the descent, and a view
     * that is neither type gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void theThemeColourEntryOpensItsDialogAndBackClosesIt() {
        open();
        // The "Look" entry opens its page, whose "Theme color" entry then opens the dialog.
        tap(activity.getContentContainer(), "Look");
        tap(activity.getContentContainer(), "Theme color");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Theme color", shadowOf(dialog).getTitle().toString());

        // After Back the database's shown value must be null, so the dismissed dialog is no longer
        // recorded as showing.
        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(activity.getDatabase().getShown().getValue());
    }

    @Test
    public void theHelpButtonOpensTheArticleAndCloses() {
        open();
        // Invoking Dispatcher2 of kind 6 with a host built on the activity is what brings up the
        // root-access dialog checked below, without going through the menu.
        new Dispatcher2(6).invoke(new DialogHost(activity));
        idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Root access denied", shadowOf(dialog).getTitle().toString());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(
                "The screen can't be locked without root access. Turn on the accessibility service instead."));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // getNextStartedActivity gives null if nothing was started, so the data check fails unless
        // the button opened HELP_URL with 3 appended.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogClickAction.HELP_URL + 3, started.getDataString());
        assertFalse(dialog.isShowing());
        assertNull(activity.getDatabase().getShown().getValue());
    }

    @Test
    public void theHybridSwitchWritesItsSetting() {
        open();
        // The unconfined dispatcher runs its coroutines at once on the calling thread;
        // onPromptResult is left empty, so results are ignored.
        ScopeOwner setting = new ScopeOwner(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())) {
            @Override
            public void onPromptResult(PromptResultEvent event) {
            }
        };
        // The page gets an empty coroutine context, a new LicenceStateHolder and the same default
        // preferences the final assertion reads.
        FontSettingsPage page = new FontSettingsPage(() -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new LicenceStateHolder(), PreferenceManager.getDefaultSharedPreferences(activity));
        DialogHost host = new DialogHost(activity);
        // The action of kind 0 is handed the host, and host.show(null) runs before idling; the
        // next lines find the resulting dialog by its title.
        new FontSettingsAction(page, new BitmapHolder(setting), 0).invoke(host);
        host.show(null);
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hybrid mode", shadowOf(dialog).getTitle().toString());
        tap(dialog.getWindow().getDecorView(), "Hybrid mode");
        // The default of true means this passes only if the tap stored false; with nothing written
        // the read would give true.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true));
        // Flipping the switch writes the setting but leaves the dialog open.
        assertTrue(dialog.isShowing());
    }
}
