/*
 * Static wrappers around newer Android platform calls: window metrics and insets, install-source
 * details, historical process-exit records, vibration compositions, current location, telephony
 * display info, outline paths and accessibility actions. Most methods forward one call or return
 * one constant, so callers reach these APIs through plain static calls. Raw lists from the
 * exit-reason query are meant to be narrowed with the cast helpers. A vibration composition is
 * started, filled with primitives, and then composed in that order.
 */
package app.launcher;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.telephony.TelephonyDisplayInfo;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Abstract with only static members, so it is never instantiated directly and is used purely as a
 * namespace.
 */
public abstract class PlatformApiHelper {
  public static String getReleaseOrCodename() {
    return Build.VERSION.RELEASE_OR_CODENAME;
  }

  public static WindowMetrics getWindowMetrics(WindowManager windowManager) {
    return windowManager.getCurrentWindowMetrics();
  }

  public static WindowInsets getWindowMetricsInsets(WindowMetrics windowMetrics) {
    return windowMetrics.getWindowInsets();
  }

  public static Rect getWindowBounds(WindowMetrics windowMetrics) {
    return windowMetrics.getBounds();
  }

  public static String getInstallingPackageName(InstallSourceInfo sourceInfo) {
    return sourceInfo.getInstallingPackageName();
  }

  public static int getSdkExtensionVersion() {
    // Returns the extension level reported by the platform for this fixed extension id.
    return SdkExtensions.getExtensionVersion(1000000);
  }

  public static String getParentChannelId(NotificationChannel channel) {
    return channel.getParentChannelId();
  }

  public static InstallSourceInfo asInstallSourceInfo(Object value) {
    return (InstallSourceInfo) value;
  }

  public static void requestCurrentLocation(
      LocationManager locationManager,
      String provider, CancellationSignal cancellationSignal,
      Executor executor,
      Consumer locationCallback) {
    // The result is delivered once to the callback on the given executor, and the signal can
    // cancel the request before then.
    locationManager.getCurrentLocation(provider, cancellationSignal, executor, locationCallback);
  }

  public static String getAttributionTag(Context context) {
    return context.getAttributionTag();
  }

  public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
    // A null package matches every package of the caller's uid, pid 0 matches any process, and a
    // maximum of 0 returns all stored records; the list is raw, so elements go through
    // asApplicationExitInfo.
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static InstallSourceInfo getLauncherInstallSourceInfo(PackageManager packageManager) {
    // A PackageManager$NameNotFoundException is rethrown unchecked
    try {
      return packageManager.getInstallSourceInfo("dralalio.launcher");
    } catch (Throwable exception) {
      // Written as a throw of the returned value so the compiler accepts that the method cannot
      // fall through without returning.
      throw rethrow(exception);
    }
  }

  public static ApplicationExitInfo asApplicationExitInfo(Object value) {
    return (ApplicationExitInfo) value;
  }

  public static void logExitInfo(ApplicationExitInfo exitInfo) {
    exitInfo.toString();
  }

  public static long getExitTimestamp(ApplicationExitInfo exitInfo) {
    return exitInfo.getTimestamp();
  }

  public static InputStream getTraceInputStream(ApplicationExitInfo exitInfo) throws IOException {
    return exitInfo.getTraceInputStream();
  }

  public static int getExitReason(ApplicationExitInfo exitInfo) {
    return exitInfo.getReason();
  }

  public static String getOriginatingPackageName(InstallSourceInfo sourceInfo) {
    return sourceInfo.getOriginatingPackageName();
  }

  public static String getInitiatingPackageName(InstallSourceInfo sourceInfo) {
    return sourceInfo.getInitiatingPackageName();
  }

  public static boolean[] arePrimitivesSupported(Vibrator vibrator, int[] primitiveIds) {
    // The result is parallel to primitiveIds: entry i tells whether primitiveIds[i] can be played.
    return vibrator.arePrimitivesSupported(primitiveIds);
  }

  public static void addDefaultPrimitive(VibrationEffect.Composition composition, int primitiveId) {
    // Scale 1f plays the primitive at full strength with no delay before it.
    composition.addPrimitive(primitiveId, 1f);
  }

  public static void addPrimitiveWithDelay(
      VibrationEffect.Composition composition,
      int primitiveId,
      float scale,
      int delay) {
    // Delay is the pause in milliseconds before this primitive starts, after the previous one in
    // the composition.
    composition.addPrimitive(primitiveId, scale, delay);
  }

  public static void addFixedPrimitive(VibrationEffect.Composition composition, float scale, int delay) {
    // The primitive is always the click, whatever the caller wants, so only scale and delay vary.
    composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale, delay);
  }

  public static void addPrimitive(VibrationEffect.Composition composition, int primitiveId) {
    composition.addPrimitive(primitiveId);
  }

  public static VibrationEffect composeVibration(VibrationEffect.Composition composition) {
    // Call after all primitives are added; the composition becomes one playable effect.
    return composition.compose();
  }

  public static int[] areEffectsSupported(Vibrator vibrator, int[] effectIds) {
    // Entries are parallel to effectIds, each holding one of the Vibrator support constants for
    // that effect.
    return vibrator.areEffectsSupported(effectIds);
  }

  public static VibrationEffect.Composition startVibrationComposition() {
    return VibrationEffect.startComposition();
  }

  public static void setOutlinePath(Outline outline, Path path) {
    outline.setPath(path);
  }

  public static int getOverrideNetworkType(TelephonyDisplayInfo displayInfo) {
    return displayInfo.getOverrideNetworkType();
  }

  public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityImeEnterAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
  }

  public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityPressAndHoldAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased type parameter does no runtime check, so the original throwable,
    // checked or not, escapes unchanged, and the method never returns normally.
    throw (T) thrown;
  }
}
