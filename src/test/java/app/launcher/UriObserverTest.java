/*
 * Checks that a UriObserver registered on a content uri makes its SyncController rebuild the
 * launcher's app snapshot when that uri reports a change. The package manager is given one
 * launcher activity. The controller is built with nulls and then given only a context, a config
 * and a metadata extractor before the change arrives.
 */
package app.launcher;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class UriObserverTest {
    @Test
    public void providerChangeRebuildsTheSnapshot() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.mail";
        app.activityInfo.name = "org.example.mail.Main";
        // Registering the app for MAIN with the LAUNCHER category makes it answer a query for that
        // intent.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);

        SyncController controller = new SyncController(null, null, null, null, null, null, null, null);
        controller.context = context;
        controller.config = new LauncherConfig();
        controller.metadataExtractor = new AppMetadataExtractor();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://org.example.apps/list");
        // The observer is given a main-looper handler, so its work on a change runs on the main
        // looper and needs that looper to advance.
        resolver.registerContentObserver(uri, true,
                new UriObserver(controller, new Handler(Looper.getMainLooper()), resolver, uri));
        // Until a change is reported, nothing has built a snapshot.
        assertNull(controller.snapshot);

        resolver.notifyChange(uri, null);
        // Idling the main looper runs the work posted on the change, after which the snapshot
        // lists the registered app's package.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.snapshot.packages.contains("org.example.mail"));
    }
}
