/*
 * Static helpers for building strings, registering binding entries, putting pairs into
 * LinkedHashMaps, and turning small integer codes into names such as JSON token kinds and network
 * type labels. The only shared state is signalCallback, which logWithValue writes to. Every other
 * helper acts only on its arguments.
 */
package app.launcher;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class SupportUtils {
    /**
     * Created once at class load with the name "Launcher" and shared by every logWithValue call.
     */
    public static final SignalCallback signalCallback = new SignalCallback("Launcher");

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static BindingEntry createAndApply(Binding binding, ItemRegistry marketRegistry) {
        // The entry is registered before it is returned, so the caller gets back the same object
        // the registry now holds.
        BindingEntry marketProvider = new BindingEntry(binding);
        marketRegistry.register(marketProvider);

        return marketProvider;
    }

    /**
     * Concatenation runs left to right, so join("a", 2, "b") returns "a2b"; pos becomes decimal
     * text rather than being added.
     */
    public static String join(String keys, int pos, String currentKey) {
        return keys + pos + currentKey;
    }

    public static StringBuilder append(int first, int second, String prefix, String separator, String suffix) {
        // For (3, 4, "(", ",", ")") this builds "(3,4)". The builder is returned unfinished so
        // callers can keep appending.
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static BindingEntry createAndApplyDefault(Binding binding, ItemRegistry marketRegistry) {
        // Same as createAndApply except the entry is built with the two-argument constructor,
        // passing 0.
        BindingEntry entry = new BindingEntry(binding, 0);
        marketRegistry.register(entry);
        return entry;
    }

    public static int hashCode(String str, int port, int pos) {
        // Computes (hash + port) * pos with silent int overflow; for example, a pos of 0 always
        // yields 0.
        return (str.hashCode() + port) * pos;
    }

    /**
     * Codes 1 to 4 map to themselves. Any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static int mapToCode(int status) {
        if (status == 1) return 1;
        if (status == 2) return 2;
        if (status == 3) return 3;
        if (status == 4) return 4;
        throw null;
    }

    /**
     * Passes only for null; any non-null argument throws ClassCastException.
     */
    public static void checkIsNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static int sumOfFour(int value, int pos, int i, int i2) {
        return IntEnums.value(value) + pos + i + i2;
    }

    /**
     * Codes 1 to 10 map to token names in order, so 5 gives "NAME". Any other code returns the
     * four-letter text "null", not a null reference.
     */
    public static String jsonTokenName(int pos) {
        if (pos == 1) return "BEGIN_ARRAY";
        if (pos == 2) return "END_ARRAY";
        if (pos == 3) return "BEGIN_OBJECT";
        if (pos == 4) return "END_OBJECT";
        if (pos == 5) return "NAME";
        if (pos == 6) return "STRING";
        if (pos == 7) return "NUMBER";
        if (pos == 8) return "BOOLEAN";
        if (pos == 9) return "NULL";
        if (pos == 10) return "END_DOCUMENT";
        return "null";
    }

    public static void logWithValue(String message, int pos) {
        signalCallback.logInfo(message + pos);
    }

    public static void addAllFour(Collector collector, String v1, String v2, String v3, String v4) {
        collector.add(v1);
        collector.add(v2);
        collector.add(v3);
        collector.add(v4);
    }

    /**
     * Same mapping and fallback as jsonTokenName.
     */
    public static String jsonTokenTypeName(int pos) {
        if (pos == 1) return "BEGIN_ARRAY";
        if (pos == 2) return "END_ARRAY";
        if (pos == 3) return "BEGIN_OBJECT";
        if (pos == 4) return "END_OBJECT";
        if (pos == 5) return "NAME";
        if (pos == 6) return "STRING";
        if (pos == 7) return "NUMBER";
        if (pos == 8) return "BOOLEAN";
        if (pos == 9) return "NULL";
        if (pos == 10) return "END_DOCUMENT";
        return "null";
    }

    /**
     * Codes 1 to 6 map in order, so 3 gives "UNMETERED". Other codes return the text "null".
     */
    public static String networkTypeName(int pos) {
        if (pos == 1) return "NOT_REQUIRED";
        if (pos == 2) return "CONNECTED";
        if (pos == 3) return "UNMETERED";
        if (pos == 4) return "NOT_ROAMING";
        if (pos == 5) return "METERED";
        if (pos == 6) return "TEMPORARILY_UNMETERED";
        return "null";
    }

    public static String concatFour(String s, String s1, String s2, String s3) {
        return s + s1 + s2 + s3;
    }

    public static Marker addAndCreate(Collector collector, Marker marker, String s2) {
        // The marker passed in is what gets collected. The returned marker is a new NamedMarker
        // built from s2.
        collector.add(marker);
        return new NamedMarker(s2);
    }

    public static void putBothEntries(int value, Integer object, String key, String key2, LinkedHashMap map) {
        // key goes in before key2, which fixes their LinkedHashMap iteration order. If the two
        // keys are equal, the second put overwrites the first.
        map.put(key, Integer.valueOf(value));
        map.put(key2, object);
    }

    public static void putTwoEntries(int value, LinkedHashMap map, String key, int value2, String key2) {
        map.put(key, Integer.valueOf(value));
        map.put(key2, Integer.valueOf(value2));
    }

    public static CharSequence setTextAndGet(Context context, int textId, DialogHost host, int resultTextId) {
        // Only the textId text is applied to the host; the resultTextId text is just returned.
        host.setText(context.getText(textId));
        return context.getText(resultTextId);
    }

    public static ClassCastException castFailure(Iterator propagated) {
        // Consumes one element and calls getClass on it. An exhausted iterator therefore throws
        // NoSuchElementException, and a null element throws NullPointerException. The
        // ClassCastException is returned, not thrown.
        propagated.next().getClass();
        return new ClassCastException();
    }

    public static float scaleAndOffset(float value, float scale, float minLevel, float curve) {
        // Computes (value - scale) * minLevel + curve; for example, 5, 1, 2, 3 gives (5 - 1) * 2 +
        // 3 = 11.
        float result = (value - scale) * minLevel;
        result += curve;
        return result;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
