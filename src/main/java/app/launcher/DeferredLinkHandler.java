/*
 * Implements several callback interfaces in one class: kind picks the role and value holds that
 * role's state, such as a consent map (kind 2), an init state (kind 3), a service holder or client
 * event sink for logEvent, or the bridge, image task holder, deep-link context or remote service
 * that the other callbacks cast it to. Each method casts value to its own type, so a handler must
 * only receive the callbacks that match what it was built with. The deferred deep-link path checks
 * the reply, parses the JSON, checks that an activity can open the link, then logs a campaign
 * event and may broadcast a deep-link action.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredLinkHandler implements ResponseListener, ConsentCallback, ResultCallback, ServiceCallback2 {
    // Selects the role of this instance; value holds the matching delegate or state.
    public final int kind;
    public Object value;

    /**
     * Copies the caller's entries into a new EnumMap, so later puts on either map do not show up
     * in the other.
     */
    public DeferredLinkHandler(EnumMap<ConsentType, ConsentSource> consentMap) {
        kind = 2;
        value = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        ((EnumMap<ConsentType, ConsentSource>) value).putAll(consentMap);
    }

    /**
     * A null, empty or multi-character string gives UNINITIALIZED; only a string of exactly one
     * character is mapped through InitStateMapper.fromChar.
     */
    public static DeferredLinkHandler fromSingleChar(String str) {
        InitState state = (TextUtils.isEmpty(str) || str.length() > 1) ? app.launcher.InitState.UNINITIALIZED : InitStateMapper.fromChar(str.charAt(0));
        return new DeferredLinkHandler(3, state);
    }

    public DeferredLinkHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 6 leaves value null; every other kind starts with an empty consent map, even a kind
     * whose methods later cast value to another type.
     */
    public DeferredLinkHandler(int kind) {
        this.kind = kind;
        if (kind == 6) {
            return;
        }
        value = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
    }

    /**
     * Forwards to the AnalyticsBridge held in value; any other value type throws
     * ClassCastException.
     */
    @Override
    public void setLevel(int level) {
        ((AnalyticsBridge) this.value).setLevel(level);
    }

    @Override
    public void onDeferredLinkResponse(int i, IOException iOException, byte[] bArr) {
        DeepLinkContext px = (DeepLinkContext) this.value;

        // Success needs status 200, 204 or 304 and no exception; for example, 200 with an
        // IOException, or a 500, is logged as a failure and nothing else runs.
        if (((i != 200 && i != 204 && i != 304) || iOException != null)) {
            EventLogger logger = px.logger;
            DeepLinkContext.ensureInitialized(logger);
            logger.errorLog.logFailure(i, iOException, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }

        DeferredState state = px.state;
        ResponseTracker tracker = px.tracker;
        DeepLinkContext.ensureComponentInitialized(state);
        // Completion is set as soon as the request succeeds, before the body is checked, so it
        // stays set even when the body is empty or fails to parse.
        state.completion.setDone(true);
        EventLogger logger = px.logger;

        if (bArr == null || bArr.length == 0) {
            DeepLinkContext.ensureInitialized(logger);
            logger.debugLog.warn("Deferred Deep Link response empty.");
            return;
        }

        try {
            // Decodes with the platform default charset; a body that is not a JSON object throws
            // JSONException, which the catch below logs.
            String jsonStr = new String(bArr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            String deepLink = jsonObject.optString("deeplink", "");

            if (TextUtils.isEmpty(deepLink)) {
                DeepLinkContext.ensureInitialized(logger);
                logger.debugLog.warn("Deferred Deep Link is empty.");
                return;
            }

            String gclid = jsonObject.optString("gclid", "");
            String gbraid = jsonObject.optString("gbraid", "");
            String gadSource = jsonObject.optString("gad_source", "");
            // Missing fields fall back to an empty string or 0.0, so gclid can go into the event
            // bundle as an empty string.
            double timestamp = jsonObject.optDouble("timestamp", 0.0);
            Bundle bundle = new Bundle();
            DeepLinkContext.ensureComponentInitialized(tracker);

            DeepLinkContext deepLinkContext = (DeepLinkContext) tracker.value;
            if (!TextUtils.isEmpty(deepLink)) {
                Uri parse = Uri.parse(deepLink);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                PackageManager packageManager = deepLinkContext.context.getPackageManager();
                // The link is valid only if at least one activity resolves a VIEW intent for it;
                // otherwise control falls through to the validation-failure log below.
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
                if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                    // gbraid and gad_source are added only when non-empty, while gclid and the
                    // _cis marker are always added.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    px.analytics.logEvent("auto", "_cmp", bundle);
                    if (!TextUtils.isEmpty(deepLink)) {
                        // The broadcast is sent only when checkTimestamp accepts this timestamp
                        // and link; either way the method returns once the event is logged.
                        if (tracker.checkTimestamp(timestamp, deepLink)) {
                            Intent broadcastIntent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            deepLinkContext.context.sendBroadcast(broadcastIntent);
                        }
                        return;
                    }
                    return;
                }
            }

            DeepLinkContext.ensureInitialized(logger);
            logger.errorLog.logValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
        } catch (JSONException e) {
            DeepLinkContext.ensureInitialized(logger);
            logger.exceptionLog.log("Failed to parse the Deferred Deep Link response. exception", e);
        }
    }

    @Override
    public void startBackgroundTask() {
        ImageTaskHolder imageTaskHolder = (ImageTaskHolder) this.value;
        // Starts a FetchJob for this holder through the holder's scope.
        CoroutineLauncher.launch(imageTaskHolder.scope, null, new FetchJob(imageTaskHolder, null), 3);
    }

    @Override
    public String toString() {
        // Only the consent-map role (kind 2) has a custom form: the prefix "1" followed by each
        // ConsentType's source kind in declaration order, with absent types written as UNSET.
        if (this.kind != 2) {
            return super.toString();
        }
        EnumMap<ConsentType, ConsentSource> consentMap = (EnumMap<ConsentType, ConsentSource>) this.value;
        ConsentType[] values = ConsentType.values();
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType consentType : values) {
            ConsentSource source = consentMap.get(consentType);
            if (source == null) {
                source = ConsentSource.UNSET;
            }
            sb.append(source.kind);
        }
        return sb.toString();
    }

    @Override
    public void onImageResult(ImageResult imageResult) {
        Drawable drawable = imageResult.drawable;
        ImageTaskHolder imageTaskHolder = (ImageTaskHolder) this.value;
        // Passes the result's drawable and the holder's target to an ImageLoadJob started in the
        // same scope as startBackgroundTask.
        CoroutineLauncher.launch(imageTaskHolder.scope, null, new ImageLoadJob(imageTaskHolder.target, drawable, imageTaskHolder, null), 3);
    }

    public void logEvent(String appId, String eventName, Bundle bundle) {
        // Kind 7 is the client-side path; every other kind treats value as a ServiceHolder.
        if (this.kind != 7) {
            // An empty appId is rejected: it is logged as an error when a deep-link context exists
            // and dropped silently when none does.
            if (TextUtils.isEmpty(appId)) {
                ServiceHolder serviceHolder = (ServiceHolder) this.value;
                DeepLinkContext deepLinkContext = serviceHolder.deepLinkContext;
                if (deepLinkContext != null) {
                    EventLogger logger = deepLinkContext.logger;
                    DeepLinkContext.ensureInitialized(logger);
                    logger.exceptionLog.log("AppId not known when logging event", eventName);
                    return;
                }
                return;
            }
            ServiceHolder serviceHolder = (ServiceHolder) this.value;
            // A non-empty appId is handed to the holder's executor as an EventTask rather than
            // logged on this call.
            serviceHolder.getExecutor().post(new EventTask(this, appId, eventName, bundle, 10));
            return;
        }
        ClientEventSink clientEventSink = (ClientEventSink) this.value;
        // On the client a non-empty appId throws IllegalStateException; the getClass call first
        // dereferences the context, so a null context throws NullPointerException instead.
        if (!TextUtils.isEmpty(appId)) {
            ((DeepLinkContext) clientEventSink.deepLinkContext).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((DeepLinkContext) clientEventSink.deepLinkContext).clock.getClass();
        // An empty appId is recorded as an _err event with origin auto, stamped with
        // System.currentTimeMillis().
        clientEventSink.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Overwrites any earlier source for this type; value must be the consent map.
     */
    public void setConsent(ConsentType consentType, ConsentSource consentSource) {
        ((EnumMap<ConsentType, ConsentSource>) this.value).put(consentType, consentSource);
    }

    /**
     * Maps a status code to a source: -10 is MANIFEST, -30 TCF, -20 and 0 API, 30 INITIALIZATION;
     * any other code, such as 15, stores UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int status) {
        ConsentSource source;

        if (status != -10) {
            if (status == -30) {
                source = ConsentSource.TCF;
            } else {
                switch (status) {
                    case -20:
                    case 0:
                        source = ConsentSource.API;
                        break;
                    case 30:
                        source = ConsentSource.INITIALIZATION;
                        break;
                    default:
                        source = ConsentSource.UNSET;
                        break;
                }
            }
        } else {
            source = ConsentSource.MANIFEST;
        }

        ((EnumMap<ConsentType, ConsentSource>) this.value).put(consentType, source);
    }

    /**
     * Like setLevel, value must hold an AnalyticsBridge.
     */
    @Override
    public void onSessionEnd() {
        ((AnalyticsBridge) this.value).onSessionEnd();
    }

    @Override
    public void notifyRemote() {
        // value must be a RemoteProxy, or the cast below throws ClassCastException.
        RemoteService remoteService = (RemoteService) this.value;
        // A RemoteException from transact is caught and dropped, so the caller gets no failure
        // signal.
        try {
            BaseProxy remoteProxy = (RemoteProxy) remoteService;
            Parcel parcel = remoteProxy.obtainParcel();
            try {
                // One-way call, no reply parcel.
                remoteProxy.binder.transact(2, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                parcel.recycle();
            }
        } catch (RemoteException e) {
        }
    }
}
