/*
 * Groups static helpers that mostly forward to a single Android or Java call: locale lists and ICU
 * locales, JobInfo content-URI triggers, notification listener rankings and rebinding, display HDR
 * capabilities, default network callbacks, and stream operations. Each forwarding method passes
 * its arguments straight through and returns the call's result unchanged. The class is abstract
 * and holds no state, so callers use it only through its static methods.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;

import dralalio.launcher.notification.NotificationListener;

import java.util.Locale;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class PlatformApi {
    public static Character.UnicodeScript latinScript() {
        return Character.UnicodeScript.LATIN;
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long durationMillis) {
        builder.setTriggerContentMaxDelay(durationMillis);
    }

    public static int size(LocaleList localeList) {
        return localeList.size();
    }

    /**
     * mapToObj accepts the mapper only as an IntFunction. The stream stays lazy until a terminal
     * call such as forEachElement, consumeEach or toArray runs it.
     */
    public static Stream mapToObjects(IntStream stream, IntToObjectFunction mapper) {
        return stream.mapToObj(mapper);
    }

    public static void requestUnbind(NotificationListener listener) {
        listener.requestUnbind();
    }

    public static void noOp() {}

    public static int importance(NotificationListenerService.Ranking ranking) {
        return ranking.getImportance();
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static boolean isEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static Display.HdrCapabilities hdrCapabilities(Display display) {
        return display.getHdrCapabilities();
    }

    public static String toString(LocaleList localeList) {
        return localeList.toString();
    }

    /**
     * Throws ClassCastException for anything that is not a LocaleList; null passes through
     * unchanged.
     */
    public static LocaleList castLocaleList(Object localeList) {
        return (LocaleList) localeList;
    }

    /**
     * A terminal operation: the stream is consumed and cannot be used again.
     */
    public static void forEachElement(Stream stream, ObjectConsumer consumer) {
        stream.forEach(consumer);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long durationMillis) {
        builder.setTriggerContentUpdateDelay(durationMillis);
    }

    public static LocaleList textLocales(TextPaint paint) {
        return paint.getTextLocales();
    }

    public static Locale get(LocaleList localeList, int index) {
        return localeList.get(index);
    }

    public static int[] supportedHdrTypes(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getSupportedHdrTypes();
    }

    public static String getScript(ULocale locale) {
        return locale.getScript();
    }

    /**
     * Fills in the likely script and region from ICU data; for example, en becomes en_Latn_US, so
     * getScript on the result yields Latn.
     */
    public static ULocale addLikelySubtags(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    /**
     * Same terminal forEach as forEachElement; the stream cannot be reused afterwards.
     */
    public static void consumeEach(Stream stream, ObjectConsumer consumer) {
        stream.forEach(consumer);
    }

    /**
     * A static platform call, so unlike requestUnbind it needs only the component name and no
     * listener instance.
     */
    public static void requestRebind(ComponentName componentName) {
        NotificationListenerService.requestRebind(componentName);
    }

    public static int hashCode(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static int suppressedVisualEffects(NotificationListenerService.Ranking ranking) {
        return ranking.getSuppressedVisualEffects();
    }

    public static CharSequence importanceExplanation(NotificationListenerService.Ranking ranking) {
        return ranking.getImportanceExplanation();
    }

    /**
     * The range is half-open: end 4 yields 1, 2 and 3, and any end of 1 or less yields an empty
     * stream.
     */
    public static IntStream rangeFrom1(int end) {
        return IntStream.range(1, end);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static LocaleList defaultLocales() {
        return LocaleList.getDefault();
    }

    /**
     * The callback stays registered until it is unregistered through the same manager.
     */
    public static void registerDefaultNetworkCallback(ConnectivityManager manager,
            ConnectivityManager.NetworkCallback callback) {
        manager.registerDefaultNetworkCallback(callback);
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * The stream is raw, so the result is a plain Object[] rather than an array of the element
     * type.
     */
    public static Object[] toArray(Stream stream) {
        return stream.toArray();
    }
}
