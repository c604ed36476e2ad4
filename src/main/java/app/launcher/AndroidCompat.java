/*
 * Static one-line wrappers that each forward to a single Android framework call or
 * java.util.stream operation and return its result unchanged. The stream helpers combine into a
 * pipeline: streamOf starts one, the map and filter helpers add lazy steps, and collectStream or
 * anyMatch run it to a result. The locale helpers convert LocaleList to and from comma-separated
 * language tags, read and write it on a Configuration, and set the process default. Other wrappers
 * cover media crypto patterns, accessibility nodes, wallpaper ids, cleartext network policy and
 * device-protected storage contexts.
 */
package app.launcher;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.LocaleList;
import android.provider.ContactsContract;
import android.security.NetworkSecurityPolicy;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class AndroidCompat {
    /**
     * The collector adds no prefix or suffix: collecting "a" and "b" gives "a,b", and an empty
     * stream gives "".
     */
    public static Collector joiningComma() {
        return Collectors.joining(",");
    }

    public static Annotation[] getAnnotationsByType(Class cls) {
        // Returns AnnotationMarker annotations on cls, including repeated ones held in a container
        // annotation; the array is empty when there are none.
        return cls.getAnnotationsByType(AnnotationMarker.class);
    }

    public static int getWallpaperId(WallpaperManager wallpaperManager) {
        // Flag 1 is WallpaperManager.FLAG_SYSTEM, so this asks for the home-screen wallpaper id,
        // not the lock-screen one.
        return wallpaperManager.getWallpaperId(1);
    }

    public static Stream mapStream(Stream stream, MapFunction mapFunction) {
        return stream.map(mapFunction);
    }

    public static void setImeHintLocales(EditText editText, LocaleList localeList) {
        editText.setImeHintLocales(localeList);
    }

    public static void noOp() {
    }

    public static Context getDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    /**
     * i is the number of encrypted blocks and i2 the number of clear blocks that follow them in
     * each repeat of the pattern.
     */
    public static MediaCodec.CryptoInfo.Pattern createPattern(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static String toLanguageTags(LocaleList localeList) {
        return localeList.toLanguageTags();
    }

    /**
     * Like filterStream and the other map helpers, this only adds a lazy step; nothing runs until
     * a terminal call such as collectStream or anyMatch.
     */
    public static Stream mapWith(Stream stream, Transformer transformer) {
        return stream.map(transformer);
    }

    /**
     * This is a terminal operation, so the stream is consumed and cannot be passed to another
     * helper afterwards.
     */
    public static Object collectStream(Stream stream, Collector collector) {
        return stream.collect(collector);
    }

    public static Collector toListCollector() {
        return Collectors.toList();
    }

    public static void setLocales(Configuration configuration, LocaleList localeList) {
        configuration.setLocales(localeList);
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionSetProgress() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static Stream mapWithFunction(Stream stream, Converter converter) {
        return stream.map(converter);
    }

    public static boolean isCleartextPermitted(NetworkSecurityPolicy networkSecurityPolicy, String str) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(str);
    }

    public static Stream streamOf(List list) {
        return list.stream();
    }

    public static Uri getEnterpriseContentFilterUri() {
        return ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI;
    }

    /**
     * The consumer receives the elements in list order, one call per element.
     */
    public static void forEachItem(ArrayList arrayList, ItemConsumer itemConsumer) {
        arrayList.forEach(itemConsumer);
    }

    public static void setCryptoPattern(MediaCodec.CryptoInfo cryptoInfo, MediaCodec.CryptoInfo.Pattern pattern) {
        cryptoInfo.setPattern(pattern);
    }

    /**
     * The argument order is reversed from the call: localeList's equals is invoked with obj.
     */
    public static boolean localeListEquals(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }

    public static boolean anyMatch(Stream stream, ItemPredicate itemPredicate) {
        // Stops at the first element that matches, and returns false for an empty stream.
        return stream.anyMatch(itemPredicate);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static Stream filterStream(Stream stream, ItemPredicate itemPredicate) {
        return stream.filter(itemPredicate);
    }

    public static void setPatternValues(MediaCodec.CryptoInfo.Pattern pattern, int i, int i2) {
        pattern.set(i, i2);
    }

    public static LocaleList fromLanguageTags(String str) {
        // Tags are comma-separated: "en-US,fr" gives a two-entry list with en-US first.
        return LocaleList.forLanguageTags(str);
    }

    public static void setDefaultLocales(LocaleList localeList) {
        // This changes the default for the whole process, and Locale's default becomes the list's
        // first entry.
        LocaleList.setDefault(localeList);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isImportantForAccessibility();
    }
}
