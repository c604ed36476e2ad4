/*
 * Robolectric tests that open SettingsActivity, run a DialogFactory kind against a DialogBuilder
 * or DialogHost, and inspect what is shown or returned. Builders go through the activity's
 * database resolveEntry inside a coroutine, as the screen's callers do. The dialog then appears
 * after the main looper runs and is found through ShadowDialog. texts and clickable walk the
 * dialog's view tree to read labels and find the button to press, and stopContainer clears the
 * Koin container the activity starts so the next test can start its own.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import common.ShapePart;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The dialogs and values the factory's kinds give, shown over a screen where they are dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {
    private SettingsActivity activity;

    @After
    public void stopContainer() {
        // A non-null koinApplication means a container was started; stopping it and clearing the
        // field lets the next activity start a fresh one.
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private void open() {
        // setup drives the activity through create, start and resume; idling then runs work it
        // posted during that.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects TextView texts depth first; buttons are TextViews, so their labels are included.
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

    private static View clickable(View view, String text) {
        // Matches only when the first text under a view with a click listener equals text; returns
        // null when nothing matches, which makes the caller's performClick throw.
        if (view.hasOnClickListeners() && !texts(view).isEmpty() && texts(view).get(0).equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Puts the request in the screen's queue as its callers do and keeps the answer it gets. */
    private Object[] await(Object request) {
        Object[] answer = new Object[1];
        // The unconfined dispatcher starts the coroutine on this thread; a successful Result
        // reaches resumeWith as its plain value, which is why the asserts compare answer[0]
        // directly.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> activity.getDatabase().resolveEntry(request, new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                        answer[0] = result;
                    }
                }));
        // Shows the dialog; answer[0] stays null until one of its rows resolves the request.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    @Test
    public void choosingAPlaceAnswersIt() {
        open();
        DialogBuilder builder = new DialogBuilder(activity);
        // Kind 22 shows the place choice; picking all apps resumes the request with
        // LocationType.ALL and closes the dialog.
        new DialogFactory(22).invoke(builder);
        Object[] answer = await(builder);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getText(R.string.pop_up_location_selection_title).toString(),
                shadowOf(dialog).getTitle().toString());
        clickable(dialog.getWindow().getDecorView(), activity.getText(R.string.pop_up_location_selection_all_apps).toString())
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LocationType.ALL, answer[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRestoreDialogNamesTheBackupFileType() {
        open();
        DialogBuilder builder = new DialogBuilder(activity);
        // Kind 16 lists the backup file type, formatted with .nlb, and an open downloads button.
        new DialogFactory(16).invoke(builder);
        await(builder);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.contains(activity.getString(R.string.backup_restore_dialog_item_file_type_description, ".nlb")));
        assertTrue(shown.contains(activity.getText(R.string.button_open_downloads).toString()));
    }

    @Test
    public void theLoadingDialogShowsItself() {
        open();
        // Kind 17 shows its dialog straight from a DialogHost, without going through resolveEntry.
        new DialogFactory(17).invoke(new DialogHost(activity));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getText(R.string.create_backup_loading_dialog_title).toString(),
                shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void anUnknownKindAsksForTheEmailAddress() {
        open();
        DialogHost host = new DialogHost(activity);
        // An unhandled kind falls back to the email address prompt, whose primary button reads
        // continue.
        new DialogFactory(99).invoke(host);

        assertEquals(activity.getText(R.string.button_continue), host.primaryButtonText);
    }

    @Test
    public void valueKindsReadTheirArgument() {
        // These kinds return values instead of showing a dialog: 14 returns the item's message, 21
        // returns 400L even for a null argument, and 26 dismisses what it is given.
        assertEquals("hello", new DialogFactory(14).invoke(new MessageItem("hello", null)));
        assertEquals(400L, new DialogFactory(21).invoke(null));
        boolean[] gone = {false};
        new DialogFactory(26).invoke((Dismissible) () -> gone[0] = true);
        assertTrue(gone[0]);
    }
}
