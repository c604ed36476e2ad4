/*
 * Static one-line forwarders over Android platform APIs: launcher pin requests for shortcuts and
 * widgets, bitmap and configuration color settings, accessibility hint text and actions, audio
 * focus, notification channels and animator listener callbacks. Each method either reads or writes
 * a single field or calls one platform method with its arguments unchanged and adds no checks, so
 * a null receiver argument throws NullPointerException. The class holds no state and its methods
 * can be called in any order. Any order the platform itself needs, such as requesting audio focus
 * before abandoning it, is left to callers.
 */
package app.launcher;

import android.animation.Animator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.accessibility.AccessibilityNodeInfo;

import dralalio.launcher.shortcut.AddItemActivity;

public abstract class ApiCompat2 {
    public static Bitmap.Config rgbaF16Config() { return Bitmap.Config.RGBA_F16; }
    /**
     * True while the platform still treats the pin request as pending; acceptPinRequest below acts
     * on the same request object.
     */
    public static boolean isPinRequestValid(LauncherApps.PinItemRequest request) {
        return request.isValid();
    }

    public static int getCategory(ApplicationInfo appInfo) {
        return appInfo.category;
    }

    public static Bundle getPinRequestExtras(LauncherApps.PinItemRequest request) {
        return request.getExtras();
    }

    /**
     * Accepts the pin request and passes the extras through unchanged; the boolean that the
     * platform call returns is discarded here.
     */
    public static void acceptPinRequest(LauncherApps.PinItemRequest request, Bundle extras) {
        request.accept(extras);
    }

    public static Bundle deepCopyBundle(Bundle bundle) {
        return bundle.deepCopy();
    }

    public static int getPinRequestType(LauncherApps.PinItemRequest request) {
        return request.getRequestType();
    }

    public static int getColorMode(Configuration config) {
        return config.colorMode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Both widget-info lookups call the same platform method; this one passes the AddItemActivity
     * as its Context, while getWidgetInfoForContext accepts any Context.
     */
    public static AppWidgetProviderInfo getWidgetInfoForActivity(
            LauncherApps.PinItemRequest request,
            AddItemActivity addItemActivity
    ) {
        return request.getAppWidgetProviderInfo(addItemActivity);
    }

    /**
     * The returned canvas stays locked on the holder's surface until it is posted back through the
     * holder's unlockCanvasAndPost.
     */
    public static Canvas lockHardwareCanvas(SurfaceHolder holder) {
        return holder.lockHardwareCanvas();
    }

    public static AppWidgetProviderInfo getWidgetInfoForContext(
            LauncherApps.PinItemRequest request,
            Context context
    ) {
        return request.getAppWidgetProviderInfo(context);
    }

    public static boolean isShowingHintText(AccessibilityNodeInfo info) {
        return info.isShowingHintText();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionMoveWindow() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static void noOp() {}

    /**
     * Builds the channel but does not register it; the id and importance are fixed and only the
     * display name varies, so every call yields a channel with the same id.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getNotificationChannel(
            NotificationManager notificationManager,
            String id
    ) {
        return notificationManager.getNotificationChannel(id);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int gain) {
        return new AudioFocusRequest.Builder(gain);
    }

    /**
     * Abandoning works on the AudioFocusRequest object itself, so callers must keep the request
     * they passed to requestAudioFocus and hand that same object back here.
     */
    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options opts) {
        return opts.outConfig;
    }

    public static int toArgb(Color color) {
        return color.toArgb();
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void onAnimationEnd(Animator.AnimatorListener listener, CustomAnimator animation, boolean isReverse) {
        listener.onAnimationEnd(animation, isReverse);
    }

    public static int requestAudioFocus(AudioManager manager, AudioFocusRequest request) {
        return manager.requestAudioFocus(request);
    }

    public static void setHintText(AccessibilityNodeInfo info, String hintText) {
        info.setHintText(hintText);
    }

    public static void setShowingHintText(AccessibilityNodeInfo info, boolean showingHintText) {
        info.setShowingHintText(showingHintText);
    }

    public static boolean areAnimatorsEnabled() {
        return android.animation.ValueAnimator.areAnimatorsEnabled();
    }

    public static android.content.pm.ShortcutInfo getShortcutInfo(android.content.pm.LauncherApps.PinItemRequest request) {
        return request.getShortcutInfo();
    }

    /**
     * Starts a builder seeded from an existing request's settings, unlike
     * newAudioFocusRequestBuilder, which starts from a focus gain value alone.
     */
    public static android.media.AudioFocusRequest.Builder copyAudioFocusRequestBuilder(android.media.AudioFocusRequest request) {
        return new android.media.AudioFocusRequest.Builder(request);
    }

    public static void onAnimationStart(Animator.AnimatorListener listener, Animator animation, boolean isReverse) {
        listener.onAnimationStart(animation, isReverse);
    }
}
