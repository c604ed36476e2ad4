/*
 * Static helpers for integer-list parsing, priority-constant names and checks, MediaFormat fields,
 * icon-painter default-argument bridges, an SNTP network-time query, text spans, scale ratios,
 * trace checks, typed Bundle reads and media-metrics sessions. Most methods stand alone. Shared
 * state is limited to static caches (the trace reflection handles and the layout-suppress flag)
 * and the sntpGate monitor, which fetchNetworkTimeOffset passes through before each query. The
 * SNTP path sends one request per server address, decodes the reply with readNtpTimestamp and
 * readUnsignedIntAt, and validates it with checkSntpResponse. Subclasses must supply intent
 * creation, result parsing and byte writing.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.metrics.MediaMetricsManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Trace;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class DrawableUtilsKt {
    /**
     * Reflection cache for isTraceEnabled below API 29: the TRACE_TAG_APP value read from
     * android.os.Trace, reused on every later call.
     */
    public static long traceTagApp;
    /**
     * Null until the first successful lookup; once set, isTraceEnabled skips the reflection lookup
     * entirely.
     */
    public static Method isTagEnabledMethod;
    public static Method auxiliaryTraceMethod;
    public static long cachedTimeValue;
    /**
     * Fixed-order lists of framework attribute ids, one array per element kind; an id's position
     * is its index in the array, so reordering shifts every entry after it.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint,
            android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.drawable};
    public static final int[] TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
            android.R.attr.valueTo, android.R.attr.valueType};
    public static final int[] ANIMATOR_SET_ATTRS = {android.R.attr.ordering};
    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType, android.R.attr.propertyName};
    public static final int[] KEYFRAME_ATTRS = {android.R.attr.value, android.R.attr.interpolator,
            android.R.attr.valueType, android.R.attr.fraction};
    public static final int[] PROPERTY_ANIMATOR_ATTRS = {android.R.attr.propertyName, android.R.attr.pathData,
            android.R.attr.propertyXName, android.R.attr.propertyYName};

    /**
     * Returns null when str has no values or any value fails to parse, and the shared
     * ContentMode.emptyList when the list is empty. Example: ["3","7"] gives [3, 7]; ["3","x"]
     * gives null.
     */
    public static List parseIntList(ActionHelper actionHelper, String str) {
        List values = actionHelper.getValues(str);
        if (values == null) {
            return null;
        }
        if (values.isEmpty()) {
            return ContentMode.emptyList;
        }
        try {
            Iterable<String> iterable = values;
            ArrayList<Integer> arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (String parseInt : iterable) {
                arrayList.add(Integer.valueOf(Integer.parseInt(parseInt)));
            }
            return arrayList;
        } catch (NumberFormatException e) {
            // A single bad entry discards the whole list instead of being skipped.
            DelayCalculator.reportError(e);
            return null;
        }
    }

    /**
     * Names exactly the four values validatePriority accepts; any other value throws
     * IllegalArgumentException with no message.
     */
    public static String priorityName(int i) {
        if (i == 100) {
            return "HIGH_ACCURACY";
        }
        if (i == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (i == 104) {
            return "LOW_POWER";
        }
        if (i == 105) {
            return "PASSIVE";
        }
        throw new IllegalArgumentException();
    }

    /**
     * Acts only on InvocationTargetException: a RuntimeException cause is rethrown as is, and any
     * other cause is wrapped in RuntimeException. Every other exception returns quietly, which is
     * why isTraceEnabled falls back to false when a lookup fails.
     */
    public static void unwrapInvocationException(Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static DrawableOptions createDefaultOptions() {
        DrawableOptions drawableOptions = new DrawableOptions(true);
        drawableOptions.applyDefaults(null);
        return drawableOptions;
    }

    /**
     * -1 means the value is unknown, so the key stays unset instead of storing -1.
     */
    public static void setIntegerIfValid(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * Each array becomes codec-specific data under a key built from "csd-" and its list index.
     * ByteBuffer.wrap shares the array, so later changes to the array show up in the format.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        int i = 0;
        int size = list.size();
        while (i < size) {
            int i2 = i + 1;
            mediaFormat.setByteBuffer(ColorMapFiller.concatValue("csd-", i), ByteBuffer.wrap(list.get(i)));
            i = i2;
        }
    }

    /**
     * Default-argument bridge: bit 2 of i replaces userHandle with null and bit 4 replaces z with
     * true. Example: i = 6 paints with a null user and z true, whatever was passed. $this must be
     * an IconPainter or the cast throws ClassCastException.
     */
    public static IconResult createLauncherItem(IconCacheHolder $this, Drawable drawable, UserHandle userHandle, boolean z, int i) {
        if ((i & 2) != 0) {
            userHandle = null;
        }
        if ((i & 4) != 0) {
            z = true;
        }
        return ((IconPainter) $this).paintIcon(drawable, userHandle, z);
    }

    /**
     * Default-argument bridge in which bit 8 of i forces z to true. The key pairs the component
     * name with the user, so the same activity under two users gets two separate keys.
     */
    public static Object createLauncherSession$default(IconCacheHolder iconCacheHolder, LauncherActivityInfo launcherActivityInfo, IconLoader2 iconLoader2, boolean z, SuspendLambda suspendLambda, int i) {
        if ((i & 8) != 0) {
            z = true;
        }
        IconPainter iconPainter = (IconPainter) iconCacheHolder;
        ComponentKey componentKey = new ComponentKey(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser());
        IconPainterLambda iconPainterLambda = new IconPainterLambda(launcherActivityInfo, 3, iconPainter);
        ApplicationInfo applicationInfo = launcherActivityInfo.getApplicationInfo();
        // The flag argument is true only when LauncherConfig.flagCheckEnabled is set and
        // AppInfoFlags flags this app's ApplicationInfo.
        return iconPainter.buildLauncherSession(componentKey, iconPainterLambda, iconLoader2, null, z,
                LauncherConfig.flagCheckEnabled && AppInfoFlags.isFlagged(applicationInfo),
                false, suspendLambda);
    }

    public static Method readNtpIntMethod;
    public static boolean reflectionAvailable;
    public static final Object sntpLock = new Object();
    /**
     * A thread holding this monitor delays every fetchNetworkTimeOffset call until it releases it.
     */
    public static final Object sntpGate = new Object();

    /**
     * Tries each resolved server address over SNTP and returns network time minus
     * SystemClock.elapsedRealtime() at the reply, so adding elapsedRealtime() later gives the
     * current network time in ms. Every failure, checked or not, propagates through sneakyThrow.
     */
    public static long fetchNetworkTimeOffset() {
        try {
            DatagramSocket datagramSocket = new DatagramSocket();
            long clientTime;
            long clockOffset;
            long responseTime;
            try {
                synchronized (sntpGate) {
                }
                // Each receive waits at most 1000 ms; a timeout moves the loop on to the next
                // address.
                datagramSocket.setSoTimeout(1000);
                awaitSntpGate();
                InetAddress[] allByName = InetAddress.getAllByName("time.android.com");
                int length = allByName.length;
                Throwable lastError = null;
                int i = 0;
                int attempts = 0;
                while (true) {
                    if (i >= length) {
                        throw lastError;
                    }
                    InetAddress inetAddress = allByName[i];
                    // 48 bytes is the SNTP packet size. The reply is received into this same
                    // buffer and overwrites the request.
                    byte[] bArr = new byte[48];
                    DatagramPacket datagramPacket = new DatagramPacket(bArr, 48, inetAddress, 123);
                    // client request: NTP version 3, mode 3
                    bArr[0] = 27;
                    // The wall clock supplies the timestamp sent to the server. The round trip is
                    // timed with elapsedRealtime because that clock does not jump if the wall
                    // clock is changed mid-request.
                    long currentTimeMillis = System.currentTimeMillis();
                    long requestTime = SystemClock.elapsedRealtime();
                    if (currentTimeMillis == 0L) {
                        Arrays.fill(bArr, 40, 48, (byte) 0);
                    } else {
                        long seconds = currentTimeMillis / 1000L;
                        long millis = currentTimeMillis - seconds * 1000L;
                        // seconds between the NTP epoch (1900) and the Unix epoch (1970)
                        long ntpSeconds = seconds + 2208988800L;
                        // Big-endian seconds of the transmit timestamp. The server echoes this
                        // field back as the originate timestamp at offset 24.
                        bArr[40] = (byte) (int) (ntpSeconds >> 24);
                        bArr[41] = (byte) (int) (ntpSeconds >> 16);
                        bArr[42] = (byte) (int) (ntpSeconds >> 8);
                        bArr[43] = (byte) (int) ntpSeconds;
                        // Milliseconds are scaled to a 32-bit fraction of a second: 500 ms gives
                        // 500 × 2^32 / 1000 = 0x80000000, so byte 44 becomes 0x80. Byte 47 is
                        // filled with a random value instead of the clock.
                        long fraction = millis * 4294967296L / 1000L;
                        bArr[44] = (byte) (int) (fraction >> 24);
                        bArr[45] = (byte) (int) (fraction >> 16);
                        bArr[46] = (byte) (int) (fraction >> 8);
                        bArr[47] = (byte) (int) (Math.random() * 255.0);
                    }
                    datagramSocket.send(datagramPacket);
                    DatagramPacket response = new DatagramPacket(bArr, 48);
                    try {
                        datagramSocket.receive(response);
                    } catch (SocketTimeoutException e) {
                        // The first timeout becomes lastError and later ones are attached to it as
                        // suppressed, so the thrown exception records every timed-out attempt.
                        if (lastError == null) {
                            lastError = e;
                        } else {
                            lastError.addSuppressed(e);
                        }
                        int nextAttempts = attempts + 1;
                        // The loop gives up after the eleventh timeout, or earlier once every
                        // address has been tried.
                        if (attempts < 10) {
                            i++;
                            attempts = nextAttempts;
                            continue;
                        }
                        throw lastError;
                    }
                    responseTime = SystemClock.elapsedRealtime();
                    // Local wall time at the reply: the send-time wall clock plus the measured
                    // round-trip duration.
                    clientTime = responseTime - requestTime + currentTimeMillis;
                    byte header = bArr[0];
                    int stratum = bArr[1] & 0xff;
                    long originateTime = readNtpTimestamp(24, bArr);
                    long receiveTime = readNtpTimestamp(32, bArr);
                    long transmitTime = readNtpTimestamp(40, bArr);
                    // The leap indicator is the top two bits of byte 0 and the mode is the low
                    // three bits. A failed check throws at once; no further addresses are tried.
                    checkSntpResponse((byte) (header >> 6 & 3), (byte) (header & 7), stratum, transmitTime);
                    // SNTP clock offset: the mean of the two one-way differences. Example:
                    // originate 1,000,000, receive 1,000,550, transmit 1,000,560, clientTime
                    // 1,000,100 gives (460 + 550) / 2 = 505 ms.
                    clockOffset = (transmitTime - clientTime + (receiveTime - originateTime)) / 2L;
                    break;
                }
            } catch (Throwable th) {
                // The socket is closed on every failure, and a close error is attached to the
                // original exception instead of replacing it.
                try {
                    datagramSocket.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            datagramSocket.close();
            // Continuing the example with responseTime 5,100: 1,000,100 + 505 − 5,100 = 995,505.
            return clientTime + clockOffset - responseTime;
        } catch (Throwable th) {
            // sneakyThrow throws by itself, so this throw is never reached; checked exceptions
            // leave the method undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Enters the monitor and leaves it at once. It returns immediately unless another thread holds
     * sntpGate, in which case it blocks until that thread releases it.
     */
    public static void awaitSntpGate() {
        synchronized (sntpGate) {
            return;
        }
    }

    /**
     * Appends a "?" carrying the span, then a narrow no-break space (U+202F), which separates the
     * placeholder from the next text without allowing a line break there.
     */
    public static void appendPlaceholder(SpannableStringBuilder spannableStringBuilder, PlaceholderSpan placeholderSpan) {
        spannableStringBuilder.append("?", placeholderSpan, 0);
        spannableStringBuilder.append('\u202f');
    }

    /**
     * Caps strings at 127 characters: a 200-character string comes back as its first 127, and
     * shorter strings come back unchanged.
     */
    public static String truncateString(String str) {
        if (str.length() <= 127) {
            return str;
        }
        String substring = str.substring(0, 127);
        return substring;
    }

    /**
     * Computes the ratios i3/i and i4/i2. The mode, decoded by FileNames.decrementChecked, picks
     * the larger ratio for 0 and the smaller for 1; anything else throws. Example: 100, 200, 50,
     * 50 gives 0.5 and 0.25.
     */
    public static final double computeScale(int i, int i2, int i3, int i4, int i5) {
        double d = ((double) i3) / ((double) i);
        double d2 = ((double) i4) / ((double) i2);
        switch (FileNames.decrementChecked(i5)) {
            case 0:
                return Math.max(d, d2);
            case 1:
                return Math.min(d, d2);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * An explicit ClassDiscriminator annotation wins; otherwise the converter's configured one.
     */
    public static final String getClassDiscriminator(JsonConverter converter, SerialDescriptor serialDescriptor) {
        // Scans the annotations in order, so the first ClassDiscriminator found decides.
        for (Annotation annotation : serialDescriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminator) {
                return ((ClassDiscriminator) annotation).discriminator();
            }
        }
        JsonConfig config = converter.config;
        return config.classDiscriminator;
    }

    public static final void appendLineBreak(SpannableStringBuilder spannableStringBuilder) {
        // The second newline is drawn at half size, which leaves a gap half a line tall instead of
        // a full blank line.
        spannableStringBuilder.append('\n').append("\n", new RelativeSizeSpan(0.5f), 0);
    }

    /**
     * Cleared permanently on the first NoSuchMethodError, so below API 29 the call is not
     * attempted again after the method proves absent.
     */
    public static boolean canUseLayoutSuppress = true;

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewLayoutCompat.setSuppressLayout(viewGroup, z);
        } else if (canUseLayoutSuppress) {
            try {
                ViewLayoutCompat.setSuppressLayout(viewGroup, z);
            } catch (NoSuchMethodError e) {
                canUseLayoutSuppress = false;
            }
        }
    }

    /**
     * Converts the 8-byte NTP timestamp at offset i to Unix milliseconds: seconds minus the
     * 1900-to-1970 gap, times 1000, plus the 32-bit fraction scaled to ms. A fraction of
     * 0x80000000 adds 500 ms. An all-zero stamp yields 0, which checkSntpResponse rejects for the
     * transmit field.
     */
    public static long readNtpTimestamp(int i, byte[] bArr) {
        long j = 0;
        long readUnsignedIntAt = readUnsignedIntAt(i, bArr);
        long readUnsignedIntAt2 = readUnsignedIntAt(i + 4, bArr);
        if (!(readUnsignedIntAt == 0 && readUnsignedIntAt2 == 0)) {
            j = (((readUnsignedIntAt - 2208988800L) * ((long) 1000)) + ((readUnsignedIntAt2 * ((long) 1000)) / 4294967296L));
        }
        return j;
    }

    /**
     * Reads four bytes big-endian as an unsigned value. A negative Java byte is mapped into
     * 128–255, e.g. −1 (0xFF) becomes 127 + 128 = 255, so the result is never negative.
     */
    public static long readUnsignedIntAt(int i, byte[] bArr) {
        return (((((long) ((bArr[i] & 128) == 128 ? (bArr[i] & Byte.MAX_VALUE) + 128 : bArr[i])) << 24) + (((long) ((bArr[i + 1] & 128) == 128 ? (bArr[i + 1] & Byte.MAX_VALUE) + 128 : bArr[i + 1])) << 16)) + (((long) ((bArr[i + 2] & 128) == 128 ? (bArr[i + 2] & Byte.MAX_VALUE) + 128 : bArr[i + 2])) << 8)) + ((long) ((bArr[i + 3] & 128) == 128 ? (bArr[i + 3] & Byte.MAX_VALUE) + 128 : bArr[i + 3]));
    }

    /**
     * Rejects a reply with leap indicator 3, a mode other than 4 or 5, a stratum outside 1..15, or
     * a zero transmit time. Each rejection is an IOException.
     */
    public static void checkSntpResponse(byte leapIndicator, byte mode, int stratum, long transmitTime) throws IOException {
        if (leapIndicator == 3) {
            throw new IOException("SNTP: Unsynchronized server");
        }
        if (mode != 4 && mode != 5) {
            throw new IOException(ColorMapFiller.concatValue("SNTP: Untrusted mode: ", mode));
        }
        if (stratum == 0 || stratum > 15) {
            throw new IOException(ColorMapFiller.concatValue("SNTP: Untrusted stratum: ", stratum));
        }
        if (transmitTime == 0L) {
            throw new IOException("SNTP: Zero transmitTime");
        }
    }

    /**
     * The message names the rejected value, e.g. 101 gives "priority 101 must be a
     * Priority.PRIORITY_* constant".
     */
    public static void validatePriority(int i) {
        boolean z = i == 100 || i == 102 || i == 104 || i == 105;
        String str = "priority %d must be a Priority.PRIORITY_* constant";
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(i);
        if (!z) {
            throw new IllegalArgumentException(String.format(str, objArr));
        }
    }

    /**
     * Only Double and Long keep a numeric type under "value"; every other object, including
     * Integer and Float, is stored as its toString().
     */
    public static void putNumericOrString(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Number) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Number) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * From API 29 this delegates to TraceUtil. Below that it looks up Trace's tag constant and
     * isTagEnabled by reflection and caches both. Lookup failures return false, while an exception
     * thrown inside isTagEnabled is rethrown unchecked.
     */
    public static boolean isTraceEnabled() {
        boolean z = false;
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceUtil.isTraceEnabled();
        }
        try {
            // Both values are fetched together; if getMethod fails, the method stays null and the
            // next call repeats both lookups.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            z = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            unwrapInvocationException(e);
        }
        return z;
    }

    /**
     * Without the media_metrics service, logs a warning and pairs the platform's no-log session id
     * with str. Otherwise it creates a recording session, registers it as a listener on the
     * dispatcher when z is true, and returns its id with str.
     */
    public static SessionResult createMetricsSession(Context context, MetricsContext metricsContext, boolean z, String str) {
        String str2 = null;
        MediaMetricsManager asMediaMetricsManager = MediaMetricsCompat.asMediaMetricsManager(context.getSystemService("media_metrics"));
        MetricsSession metricsSession = asMediaMetricsManager != null ? new MetricsSession(context, MediaMetricsCompat.createRecordingId(asMediaMetricsManager)) : null;
        if (metricsSession == null) {
            AppLog.warn("MediaMetricsService unavailable.");
            return new SessionResult(PlatformCompat.getNoLogSessionId(), str);
        }
        if (z) {
            MetricsDispatcher dispatcher = metricsContext.dispatcher;
            dispatcher.listeners.addListener(metricsSession);
        }
        if (str != null) {
            str2 = str;
        }
        return new SessionResult(MediaMetricsFactory.getSessionId(metricsSession.session), str2);
    }

    /**
     * Accepts 1 and above; 0 or any negative level throws with the value in the message.
     */
    public static final void checkPositiveParallelism(int i) {
        if (i < 1) {
            throw new IllegalArgumentException(ColorMapFiller.concatValue("Expected positive parallelism level, but got ", i).toString());
        }
    }

    /**
     * A missing or null entry returns the default obj, and a value whose class is cls or a
     * subclass is returned as is. Any other type throws, e.g. expecting Long but finding a String
     * reports "expected [java.lang.Long] but was [java.lang.String]".
     */
    public static Object getTypedBundleValue(Bundle bundle, String str, Class<?> cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        String canonicalName = cls.getCanonicalName();
        String canonicalName2 = obj2.getClass().getCanonicalName();
        StringBuilder stringBuilder = new StringBuilder("Invalid conditional user property field type. '");
        stringBuilder.append(str);
        stringBuilder.append("' expected [");
        stringBuilder.append(canonicalName);
        stringBuilder.append("] but was [");
        throw new IllegalStateException(FileNames.concatParts(stringBuilder, canonicalName2, "]"));
    }

    /**
     * Returns null by default; subclasses may override it to supply a result for the given input.
     */
    public ImmediateResult getImmediateResult(Context context, Parcelable parcelable) {
        return null;
    }

    /**
     * Subclasses build the Intent for an input, turn a returned Intent and result code into a
     * value, and write byte ranges; none of these has a default here.
     */
    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract void writeBytes(byte[] buffer, int offset, int length) throws IOException;

    public abstract Intent createIntent(Parcelable input);

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
