/*
 * Checks the two font dialogs that FontSettingsAction fills into a DialogHost, with the pro
 * licence never granted. Each test builds a fresh host through build(kind), where the kind picks
 * the dialog. The custom-font dialog is checked for its title, its cancelable flag, its summary
 * link, its missing primary button and the owner of its switch. The launcher's own font dialog is
 * checked by binding its content: the sample text stays hidden with the default typeface until the
 * holder's result completes and the main looper runs its fade.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The font settings' dialogs: a custom font and the launcher's own font. */
@RunWith(RobolectricTestRunner.class)
public class FontDialogsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * The scope runs on the unconfined dispatcher, so work launched in it starts at once on the
     * calling thread. Its prompt callback ignores every event. The first test expects the
     * custom-font dialog's first switch to be owned by this object.
     */
    private final ScopeOwner setting = new ScopeOwner(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())) {
        @Override
        public void onPromptResult(PromptResultEvent event) {
        }
    };
    // Licences are never granted in this build, so the pro features stay locked.
    private final FontSettingsPage page = new FontSettingsPage(() -> EmptyCoroutineContext.INSTANCE,
            new LicenceStateHolder(), prefs);
    /**
     * The holder shares the setting's scope; the second test completes its result to release the
     * font the preview waits for.
     */
    private final BitmapHolder holder = new BitmapHolder(setting);

    /**
     * Each call makes a new host and lets the action fill it, so no state crosses tests; kind 1
     * gives the custom-font dialog and kind 2 the own-font dialog.
     */
    private DialogHost build(int kind) {
        DialogHost host = new DialogHost(context);
        new FontSettingsAction(page, holder, kind).invoke(host);
        return host;
    }

    @Test
    public void withoutProACustomFontOffersNoButton() {
        DialogHost host = build(1);

        assertEquals("Custom font", host.title.toString());
        assertTrue(host.cancelable);
        assertEquals("https://help.example/article/79-custom-fonts", host.summaryUrl);
        // With no licence the dialog gets no primary button at all, not a disabled one.
        assertNull(host.primaryButtonText);
        assertSame(setting, host.switches.get(0).owner);
    }

    @Test
    public void theOwnFontPreviewFadesInOnceTheFontIsThere() {
        DialogHost host = build(2);
        assertEquals(R.layout.dialog_content_font_niagara_pro, host.contentLayout);

        // The content is inflated with no parent, as the binder only needs the view tree.
        View content = LayoutInflater.from(context).inflate(host.contentLayout, null);
        // The app list source also runs on an unconfined scope, so anything it launches while
        // binding runs during the invoke below.
        AppListSource source = new AppListSource(new AppLoader(context),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        host.contentBinder.invoke(source, content);
        TextView sample = content.findViewById(R.id.summary_text_view);
        // Before the font is ready, the sample shows the default typeface at alpha 0.
        assertSame(Typeface.DEFAULT, sample.getTypeface());
        assertEquals(0f, sample.getAlpha(), 0f);

        // Completing the result with null lets the preview go on; advancing the main looper's
        // clock by one second lets the fade run to its end, alpha 1.
        holder.result.complete(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, sample.getAlpha(), 0f);
    }
}
