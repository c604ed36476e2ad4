package app.launcher;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.os.UserHandle;
import android.text.TextPaint;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * Static helpers that pass single calls through to Android platform and java.nio APIs, mostly
 * returning the callee's result unchanged; a few only cast their argument or build a value. No
 * state is kept, so the helpers may be called in any order.
 */
public abstract class AndroidApiHelper {
    public static TextClassifier getTextClassifier(TextClassificationManager textClassificationManager) {
        return textClassificationManager.getTextClassifier();
    }

    public static void setStorageNotLowRequirement(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static float confidenceScoreOf(TextClassification textClassification, String str) {
        return textClassification.getConfidenceScore(str);
    }

    /**
     * index must be at least 0 and below entityCount for the same classification.
     */
    public static String entityAt(TextClassification textClassification, int index) {
        return textClassification.getEntity(index);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel, String str) {
        notificationChannel.setDescription(str);
    }

    /**
     * Joins str with the strArr segments using the default file system's separator; no file is
     * touched.
     */
    public static Path buildPath(String str, String[] strArr) {
        return Paths.get(str, strArr);
    }

    public static int entityCount(TextClassification textClassification) {
        return textClassification.getEntityCount();
    }

    /**
     * The channel id is fixed, so every call describes the same channel; str is the name shown to
     * the user and 4 is the importance passed through.
     */
    public static NotificationChannel createUsageBreakerChannel(String str) {
        return new NotificationChannel("usage-breaker", str, 4);
    }

    /**
     * Makes StrictMode report content URIs sent to another app without a permission grant.
     */
    public static void enableContentUriPermissionDetection(StrictMode.VmPolicy.Builder builder) {
        builder.detectContentUriWithoutPermission();
    }

    /**
     * Classifies the span from index 0 to endIndex, so endIndex must not exceed the text length;
     * null leaves the locale list to the classifier's default.
     */
    public static TextClassification classifyText(TextClassifier textClassifier, CharSequence charSequence, int endIndex) {
        return textClassifier.classifyText(charSequence, 0, endIndex, null);
    }

    public static CharSequence labelOf(TextClassification textClassification) {
        return textClassification.getLabel();
    }

    public static Drawable iconOf(TextClassification textClassification) {
        return textClassification.getIcon();
    }

    /**
     * Passing null for both the sound URI and the audio attributes turns sound off; like the other
     * channel setters, it only takes effect before the channel is registered with the notification
     * manager.
     */
    public static void disableChannelSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    public static Duration thirtyMinutes() {
        return Duration.ofMinutes(30L);
    }

    /**
     * Hardware bitmaps stay in graphics memory and cannot be modified.
     */
    public static Bitmap.Config hardwareBitmapConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static String fontVariationSettingsOf(TextPaint textPaint) {
        return textPaint.getFontVariationSettings();
    }

    /**
     * Only checks the type: a non-null object that is not a PinItemRequest throws
     * ClassCastException, and nothing is returned.
     */
    public static void castToPinItemRequest(Object o) {
        LauncherApps.PinItemRequest pinItemRequest = (LauncherApps.PinItemRequest) o;
    }

    /**
     * These casts throw ClassCastException on a wrong type and pass null through.
     */
    public static TextClassifier castToTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static RemoteAction castToRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static void setBatteryNotLowRequirement(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setPlayTime(AnimatorSet animatorSet, long playTime) {
        animatorSet.setCurrentPlayTime(playTime);
    }

    public static boolean isInstantAppPackage(PackageManager packageManager, String str) {
        return packageManager.isInstantApp(str);
    }

    public static void disableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static TextClassificationManager castToTextClassificationManager(Object obj) {
        return (TextClassificationManager) obj;
    }

    public static String textOf(TextClassification textClassification) {
        return textClassification.getText();
    }

    /**
     * Returns a raw List of provider infos for that package and user.
     */
    public static List getInstalledProviders(AppWidgetManager appWidgetManager, String str, UserHandle userHandle) {
        return appWidgetManager.getInstalledProvidersForPackage(str, userHandle);
    }

    public static Intent intentOf(TextClassification textClassification) {
        return textClassification.getIntent();
    }

    public static void disableChannelVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    /**
     * Returns the sticky intent that matches the filter, or null when there is none; the receiver
     * is registered either way.
     */
    public static Intent registerReceiverForResult(Context context, LauncherBroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        return context.registerReceiver(receiver, intentFilter, flags);
    }

    /**
     * Returns true only when the pin request was accepted.
     */
    public static boolean acceptPinItem(LauncherApps.PinItemRequest pinItemRequest) {
        return pinItemRequest.accept();
    }
}
