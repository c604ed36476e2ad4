/*
 * Robolectric tests that build DeferredLinkHandler from different constructor arguments and check
 * what each build does. The builds cover a consent map shown through toString, the handling of a
 * deferred deep link response, event logging through a service holder or a client sink, a one-way
 * binder call, and an image loaded into an ImageView. A deep link response leaves log lines under
 * MeasurementLog.TAG, a flag in the "measurement" preferences, logged events and a broadcast.
 * JUnit makes a new test instance per test, so app and context, with the event list on
 * context.analytics, start fresh each time.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The consent handler's roles: consent settings, the deferred deep link's answer, and logged events. */
@RunWith(RobolectricTestRunner.class)
public class DeferredLinkHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DeepLinkContext context = new DeepLinkContext(app, new Clock() {});

    /**
     * Returns the message of the newest entry logged under MeasurementLog.TAG after asserting its
     * priority; with nothing logged, get(-1) throws and the test fails.
     */
    private static String lastLog(int priority) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MeasurementLog.TAG);
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(priority, last.type);
        return last.msg;
    }

    @Test
    public void aConsentChangeShowsInItsStringAndLeavesTheCallersMapAlone() {
        // The handler is built from a caller's map; the last two asserts check that later changes
        // land in the handler's own map and leave this one with its single AD_STORAGE entry.
        EnumMap<ConsentType, ConsentSource> given = new EnumMap<>(ConsentType.class);
        given.put(ConsentType.AD_STORAGE, ConsentSource.API);
        DeferredLinkHandler consent = new DeferredLinkHandler(given);
        assertEquals("120", consent.toString());

        // Each change, by code or by source, is expected to alter toString; the test pins the
        // exact strings and reads nothing else from them.
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, -30);
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -10);
        assertEquals("114", consent.toString());
        consent.setConsentFromCode(ConsentType.AD_STORAGE, 7);
        consent.setConsent(ConsentType.ANALYTICS_STORAGE, ConsentSource.INITIALIZATION);
        assertEquals("103", consent.toString());
        assertEquals(1, given.size());
        assertEquals(ConsentSource.API, given.get(ConsentType.AD_STORAGE));
    }

    @Test
    public void aFailedOrEmptyAnswerIsLoggedAndOnlyAnAnswerCountsAsDone() {
        DeferredLinkHandler link = new DeferredLinkHandler(1, context);
        // A failed request with no body and no exception logs a warning naming both, and leaves
        // deferred_link_retrieved unset, so the link still counts as not fetched.
        link.onDeferredLinkResponse(500, null, null);
        assertEquals("Network Request for Deferred Deep Link failed. response, exception: 500, null", lastLog(Log.WARN));
        assertFalse(app.getSharedPreferences("measurement", android.content.Context.MODE_PRIVATE).getBoolean("deferred_link_retrieved", false));

        // An empty body counts as an answer: it is logged at debug level and marks the link
        // retrieved.
        link.onDeferredLinkResponse(204, null, new byte[0]);
        assertEquals("Deferred Deep Link response empty.", lastLog(Log.DEBUG));
        assertTrue(app.getSharedPreferences("measurement", android.content.Context.MODE_PRIVATE).getBoolean("deferred_link_retrieved", false));

        // Malformed JSON is reported at error level with the JSONException text appended to the
        // message.
        link.onDeferredLinkResponse(200, null, "{oops".getBytes(StandardCharsets.UTF_8));
        assertTrue(lastLog(Log.ERROR).startsWith("Failed to parse the Deferred Deep Link response. exception: org.json.JSONException"));
    }

    @Test
    public void aLinkTheDeviceOpensIsLoggedAndAnnouncedOnce() {
        Uri uri = Uri.parse("https://shop.example/item/7");
        // The deeplink value is uri.toString(), so it matches the intent registered below; gbraid
        // is absent, which shows as an empty field in the log line and a missing key in the event
        // params.
        String body = "{\"deeplink\":\"" + uri + "\",\"gclid\":\"g1\",\"gad_source\":\"5\",\"timestamp\":12.5}";
        DeferredLinkHandler link = new DeferredLinkHandler(1, context);

        // No app opens the link yet: it fails validation.
        link.onDeferredLinkResponse(200, null, body.getBytes(StandardCharsets.UTF_8));
        // Validation fails while no activity resolves an ACTION_VIEW intent for the link, and no
        // analytics event is logged.
        assertEquals("Deferred Deep Link validation failed. gclid, gbraid, deep link: g1, , " + uri, lastLog(Log.WARN));
        assertTrue(context.analytics.events.isEmpty());

        // Registering a resolver for exactly Intent(ACTION_VIEW, uri) makes the same body pass
        // validation.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "shop.example";
        viewer.activityInfo.name = "shop.example.Item";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), viewer);
        // Two accepted responses follow, one with status 304; afterwards exactly two events and a
        // single broadcast are expected, the first event being the campaign event.
        link.onDeferredLinkResponse(200, null, body.getBytes(StandardCharsets.UTF_8));
        link.onDeferredLinkResponse(304, null, body.getBytes(StandardCharsets.UTF_8));

        assertEquals(2, context.analytics.events.size());
        ClientEventSink.LoggedEvent campaign = context.analytics.events.get(0);
        assertEquals("auto/_cmp", campaign.origin + "/" + campaign.name);
        assertEquals("g1", campaign.params.getString("gclid"));
        assertEquals("5", campaign.params.getString("gad_source"));
        assertFalse(campaign.params.containsKey("gbraid"));
        // The campaign event carries the _cis marker alongside the gclid and gad_source copied
        // from the body.
        assertEquals("ddp", campaign.params.getString("_cis"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", sent.get(0).getAction());
    }

    @Test
    public void eventsNeedAnAppIdOnTheServiceAndNoneOnTheClient() {
        Bundle params = new Bundle();
        params.putString("item", "7");
        // The service holder posts work to a main-looper Handler: an empty app id is rejected with
        // an error log at once, while a valid call logs nothing until the looper is idled.
        DeferredLinkHandler service = new DeferredLinkHandler(1, new ServiceHolder(context, new Handler(Looper.getMainLooper())));
        service.logEvent("", "open", params);
        assertEquals("AppId not known when logging event: open", lastLog(Log.ERROR));
        service.logEvent("app.id", "open", params);
        assertTrue(context.analytics.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app.id/open", context.analytics.events.get(0).origin + "/" + context.analytics.events.get(0).name);

        // On the client side a non-null app id throws IllegalStateException; a null one logs under
        // origin auto with the name _err in place of the given name, keeping the params.
        DeferredLinkHandler client = new DeferredLinkHandler(7, new ClientEventSink(context));
        assertThrows(IllegalStateException.class, () -> client.logEvent("app.id", "open", params));
        ClientEventSink sink = (ClientEventSink) client.value;
        client.logEvent(null, "ignored", params);
        assertEquals("auto/_err", sink.events.get(0).origin + "/" + sink.events.get(0).name);
        assertEquals("7", sink.events.get(0).params.getString("item"));
    }

    @Test
    public void theRemoteRoleSendsAOneWayCallAndTheImageRoleFillsItsView() {
        // Records the transaction code and flags the binder receives; returning true reports the
        // call as handled.
        int[] call = new int[2];
        android.os.Binder binder = new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
                call[0] = code;
                call[1] = flags;
                return true;
            }
        };
        // notifyRemote is expected to transact code 2 with FLAG_ONEWAY, so the caller does not
        // wait for a reply.
        new DeferredLinkHandler(4, new RemoteProxy(binder, "svc")).notifyRemote();
        assertEquals(2, call[0]);
        assertEquals(android.os.IBinder.FLAG_ONEWAY, call[1]);

        android.widget.ImageView view = new android.widget.ImageView(app);
        android.graphics.drawable.ColorDrawable fetched = new android.graphics.drawable.ColorDrawable(1);
        android.graphics.drawable.ColorDrawable loaded = new android.graphics.drawable.ColorDrawable(2);
        // The image role runs the supplier from startBackgroundTask in MainScope; its drawable
        // reaches the view only after the main looper runs, and a later onImageResult replaces it
        // the same way.
        DeferredLinkHandler image = new DeferredLinkHandler(5,
                new ImageTaskHolder(kotlinx.coroutines.CoroutineScopeKt.MainScope(), view, () -> fetched));
        image.startBackgroundTask();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fetched, view.getDrawable());
        image.onImageResult(new ImageResult(loaded));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loaded, view.getDrawable());
    }
}
