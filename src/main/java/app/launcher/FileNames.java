/*
 * Static helpers for the launcher: mappings from int codes to names, small string and
 * StringBuilder joins, map builders, a SharedPreferences boolean writer, a toast helper and a
 * reader of a cached content length. The methods stand alone, except that concatParts delegates to
 * appendTwo and copyPrefix reads the shared SEQUENCE_IDS table. Several guards use throw null, so
 * a zero or unknown code surfaces as a NullPointerException rather than a default value. Most
 * describe methods instead return the four-letter text "null" for unknown codes, not a null
 * reference.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class FileNames {

    /**
     * Ids 1 through 18 in order; copyPrefix copies the first n of them, so a valid prefix length
     * is 0 to 18.
     */
    public static final int[] SEQUENCE_IDS = {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18
    };
    /**
     * A single counter shared by all users of FileNames, created with an initial argument of 1.
     */
    public static final Counter SHARED_INSTANCE = new IntCounter(1);

    /**
     * A zero first argument throws NullPointerException; a zero second argument with a nonzero
     * first one just yields false.
     */
    public static boolean checkedEquals(int i, int i2){
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    /**
     * Registers the given item, then returns a separate new NamedItem built from name, so the
     * caller does not get back the instance that was registered.
     */
    public static NamedItem registerAndCreate(ItemRegistry registry, NamedItem item, String name){
        registry.register(item);
        return new NamedItem(name);
    }

    /**
     * Maps 1 to EXPONENTIAL and 2 to LINEAR; any other value gives the text "null", so the result
     * is never a null reference.
     */
    public static String describeMode(int i){
        if (i == 1) {
            return "EXPONENTIAL";
        }
        if (i != 2) {
            return "null";
        }
        return "LINEAR";
    }

    /**
     * Boxes both ints into the map; if firstKey equals secondKey, the second put overwrites the
     * first, leaving i2.
     */
    public static void putPair(int i, HashMap hashMap, String firstKey, int i2, String secondKey){
        hashMap.put(firstKey, i);
        hashMap.put(secondKey, i2);
    }

    /**
     * Maps 1 to SUSPEND, 2 to DROP_OLDEST and 3 to DROP_LATEST; other codes give the text "null".
     */
    public static String describeOverflowStrategy(int i){
        if (i == 1) {
            return "SUSPEND";
        }
        if (i == 2) {
            return "DROP_OLDEST";
        }
        if (i != 3) {
            return "null";
        }
        return "DROP_LATEST";
    }

    /**
     * Maps 1 to NONE, 2 to ALL_JSON_OBJECTS and 3 to POLYMORPHIC; other codes give the text
     * "null".
     */
    public static String describeType(int i){
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ALL_JSON_OBJECTS";
        }
        if (i != 3) {
            return "null";
        }
        return "POLYMORPHIC";
    }

    /**
     * Resolves the string resource through context, but the toast is built on applicationContext.
     */
    public static void showToast(Context context, int text, Context applicationContext, int duration) {
        Toast.makeText(applicationContext, context.getString(text), duration).show();

    }

    /**
     * Runs ValueChecks.verify on each of the five values in argument order; nothing is stored, so
     * any effect comes from verify.
     */
    public static void saveAll(int viewState, int value, int duration, int offScreenPageLimit, int offset) {
        ValueChecks.verify(viewState);
        ValueChecks.verify(value);
        ValueChecks.verify(duration);
        ValueChecks.verify(offScreenPageLimit);
        ValueChecks.verify(offset);
    }


    /**
     * Mutates the caller's builder and returns all its text; for example, a builder holding "x"
     * with "y" and "z" gives "xyz".
     */
    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Codes 1 to 9 map to side names; any other value throws NullPointerException.
     */
    public static String describeSide(int side){
        switch (side) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Decodes the first eight bytes of "exo_len" as a big-endian long, which is ByteBuffer's
     * default order, and returns -1 when the entry is absent. The cast throws ClassCastException
     * unless the request is also a MetadataHolder.
     */
    public static long getContentLength(MediaRequest cachedContent) {
        byte[] bArr = (byte[]) ((MetadataHolder) cachedContent).metadata.get("exo_len");
        return bArr != null ? ByteBuffer.wrap(bArr).getLong() : -1L;
    }

    /**
     * Returns the builder's whole text after appending the view's exceptionLabel.
     */
    public static String appendViewState(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * For example, formatPair(3, 4, "size=", "x") yields "size=3x4".
     */
    public static String formatPair(int first, int second, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Returns true for 1 and 3 and false for 2 and 4; any other code throws NullPointerException.
     */
    public static boolean isEnabledCode(int i){
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    /**
     * Maps 1 to OK, 2 to TRANSIENT_ERROR, 3 to FATAL_ERROR and 4 to INVALID_PAYLOAD; other values
     * give the text "null".
     */
    public static String statusToString(int status){
        if (status != 1) {
            if (status != 2) {
                if (status != 3) {
                    if (status != 4) {
                        return "null";
                    }
                    return "INVALID_PAYLOAD";
                }
                return "FATAL_ERROR";
            }
            return "TRANSIENT_ERROR";
        }
        return "OK";
    }

    /**
     * Throws NullPointerException if either operand is zero; otherwise it subtracts with int
     * wraparound, so 5 and 2 give 3.
     */
    public static int checkedSubtract(int i, int i2){
        if (i == 0 || i2 == 0) {
            throw null;
        }
        return i - i2;
    }

    /**
     * Returns a new mutable HashMap holding only the one entry keyed by cls.
     */
    public static HashMap singletonMap(Class cls, TypeBinding binding){
        HashMap hashMap = new HashMap();
        hashMap.put(cls, binding);
        return hashMap;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * apply() makes the value visible to later reads at once but writes it to disk asynchronously.
     */
    public static void saveBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static String appendIntString(StringBuilder sb, int i, String suffix) {
        sb.append(i);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Copies the map first, so later changes to hashMap don't show through; writes to the result
     * throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap hashMap){
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Zero throws NullPointerException; Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
     */
    public static int decrementChecked(int i){
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    public static void logMessage(String str, String str2) {
        AnimationHelper.log(new StringBuilder(str).append(str2).toString());
    }

    public static StringBuilder concatToBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Only 1 and 2 return true; 3 and 4 return false, and any other code throws
     * NullPointerException.
     */
    public static boolean isSupportedCode(int i){
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public static String concat3Builder(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Hands the text of resource i and flags to DialogUtils.concatToBuilder with host, then
     * returns the text of the separate resource resultRes.
     */
    public static CharSequence showTextAndGet(Context context, int i, DialogHost host, int flags, int resultRes){
        DialogUtils.concatToBuilder(host, context.getText(i), flags);
        return context.getText(resultRes);
    }

    /**
     * For example, 3 gives {1, 2, 3}. A value above 18 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative value throws NegativeArraySizeException.
     */
    public static int[] copyPrefix(int requestedNumberOfSequences) {
        int[] copy = new int[requestedNumberOfSequences];
        System.arraycopy(SEQUENCE_IDS, 0, copy, 0, requestedNumberOfSequences);
        return copy;
    }

    public static String appendIntChar(StringBuilder builder, int index, char c) {
        builder.append(index);
        builder.append(c);
        return builder.toString();
    }

    public static String concatBuilderToString(String str, StringBuilder sb) {
        // Appending sb as an Object copies its current text through toString.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendLong(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /** The builder's text with a and b appended; as appendTwo. */
    public static String concatParts(StringBuilder builder, String a, String b) {
        return appendTwo(builder, a, b);
    }
}
