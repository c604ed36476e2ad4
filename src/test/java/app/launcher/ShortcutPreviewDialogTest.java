/*
 * Runs Dispatcher2 against a DialogHost, which records a dialog's title, message, button text,
 * layout, content binder and options, and checks the dialogs for indexes 0 and 1. For index 1 the
 * test inflates the recorded layout itself and calls the binder with an AppListSource, so the
 * preview's name, icon and action area are read from plain inflated views.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The dialog that tells shortcuts need the launcher as home app, with its app preview. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutPreviewDialogTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDialogPreviewsTheLauncherWithItsNameAndIcon() {
        DialogHost host = new DialogHost(context);
        // Index 1 builds the switch-launcher dialog; its text is compared with the app's English
        // strings.
        new Dispatcher2(1).invoke(host);

        assertEquals("Switch launcher", host.title.toString());
        assertEquals("Shortcuts only open while this launcher is the default home app.", host.message.toString());
        assertEquals("Okay", host.primaryButtonText.toString());
        assertEquals(R.layout.dialog_content_shortcut_preview, host.contentLayout);

        View content = LayoutInflater.from(context).inflate(host.contentLayout, null);
        AppListSource source = new AppListSource(new AppLoader(context),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The binder gets the source and the inflated root and must fill in the app name Launcher,
        // an icon and a visible action area.
        host.contentBinder.invoke(source, content);

        assertEquals("Launcher", ((TextView) content.findViewById(R.id.content_text_view)).getText().toString());
        assertNotNull(((ImageView) content.findViewById(R.id.icon_image_view)).getDrawable());
        assertEquals(View.VISIBLE, content.findViewById(R.id.action_area).getVisibility());
    }

    @Test
    public void theLoadingDialogCannotBeDismissed() {
        DialogHost host = new DialogHost(context);
        // Index 0 is a progress dialog with cancelable false, so it cannot be dismissed while
        // loading.
        new Dispatcher2(0).invoke(host);

        assertEquals("Loading…", host.title.toString());
        assertEquals(true, host.showsProgress);
        assertEquals(false, host.options.cancelable);
    }

    @Test(expected = ClassCastException.class)
    public void theIconBranchTakesOnlyAPreviewIconLoader() {
        // ContentBinder(12, null) is not the preview icon loader the icon branch needs, so
        // building ActionHandler2 with it throws ClassCastException.
        new ActionHandler2(new ContentBinder(12, null), "text");
    }
}
