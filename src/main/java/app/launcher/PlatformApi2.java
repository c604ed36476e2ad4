/*
 * Static pass-through wrappers over Android framework calls, each forwarding its arguments to one
 * platform method, field or constant and returning its result, if any, unchanged. They cover
 * network requests, the main executor and async handlers, location state, ImageDecoder decoding,
 * package version codes, widget features, display cutout insets, Person casting, text links and
 * classification, notification rankings, and accessibility node properties.
 */
package app.launcher;

import android.app.Person;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.location.LocationManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class PlatformApi2 {

    public static boolean hasCapability(NetworkRequest request, int networkCapability) {
        return request.hasCapability(networkCapability);
    }

    public static boolean hasTransport(NetworkRequest request, int transportType) {
        return request.hasTransport(transportType);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The returned handler posts asynchronous messages, which are not held back by synchronization
     * barriers in the looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    public static ImageDecoder.Source createImageSource(ContentResolver contentResolver,
            Uri uri) {
        return ImageDecoder.createSource(contentResolver, uri);
    }

    /**
     * The listener is handed straight to ImageDecoder, and any IOException from decoding
     * propagates to the caller.
     */
    public static Bitmap decodeBitmap(ImageDecoder.Source source,
            HeaderDecodedListener paramListener) throws IOException {
        return ImageDecoder.decodeBitmap(source, paramListener);
    }

    /**
     * Software allocation keeps the decoded pixels in ordinary memory rather than in a hardware
     * bitmap.
     */
    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * Returns the full 64-bit version code, which combines the major version with the base version
     * code.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static int getWidgetFeatures(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.widgetFeatures;
    }

    /**
     * Each of the four safe-inset getters returns a distance in pixels from one screen edge.
     */
    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int hashDisplayCutout(DisplayCutout displayCutout) {
        return displayCutout.hashCode();
    }

    public static Class<?> getPersonClass() {
        return android.app.Person.class;
    }

    /**
     * Unchecked cast: throws ClassCastException when the Parcelable is not a Person, and passes
     * null through.
     */
    public static Person toPerson(Parcelable parcelable) {
        return (Person) parcelable;
    }

    public static int getEntityCount(TextLinks.TextLink link) {
        return link.getEntityCount();
    }

    /**
     * index must lie below getEntityCount for the same link.
     */
    public static String getEntity(TextLinks.TextLink link, int index) {
        return link.getEntity(index);
    }

    /**
     * Returns the score for the given entity type, in the range 0 to 1.
     */
    public static float getConfidenceScore(TextLinks.TextLink link, String entityType) {
        return link.getConfidenceScore(entityType);
    }

    public static TextClassification classifyText(TextClassifier textClassifier,
            TextClassification.Request request) {
        // TextClassifier work is meant to run off the main thread.
        return textClassifier.classifyText(request);
    }

    public static boolean isSuspended(NotificationListenerService.Ranking ranking) {
        return ranking.isSuspended();
    }

    /**
     * Returns one of the Ranking USER_SENTIMENT constants.
     */
    public static int getUserSentiment(NotificationListenerService.Ranking ranking) {
        return ranking.getUserSentiment();
    }

    /**
     * Same cast pattern as toPerson: throws ClassCastException for any other type, and null passes
     * through.
     */
    public static TextClassification.Request toRequest(Object object) {
        return (TextClassification.Request) object;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getHideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static void setHeading(AccessibilityNodeInfo info, boolean isHeading) {
        info.setHeading(isHeading);
    }

    public static CharSequence getTooltipText(AccessibilityNodeInfo info) {
        return info.getTooltipText();
    }

    /**
     * Lets a screen reader treat the node as one focusable unit.
     */
    public static void setScreenReaderFocusable(AccessibilityNodeInfo info, boolean screenReaderFocusable) {
        info.setScreenReaderFocusable(screenReaderFocusable);
    }

    public static void setPaneTitle(AccessibilityNodeInfo info, CharSequence paneTitle) {
        info.setPaneTitle(paneTitle);
    }
}
