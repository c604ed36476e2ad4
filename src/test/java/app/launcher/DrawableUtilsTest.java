/*
 * Robolectric tests for the helpers in DrawableUtilsKt, grouped by topic. They cover icon painting
 * and its cache, creating a metrics session with or without the media metrics service, and parsing
 * integer lists from remote config. They also cover NTP timestamp reading and SNTP reply checks,
 * then a set of value rules: priority names, scaling, truncation, typed bundle values, parallelism
 * and the JSON class discriminator. Each test builds its own inputs, and the application context
 * is the only shared state.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.Process;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The icon, metrics, time and value helpers of DrawableUtilsKt. */
@RunWith(RobolectricTestRunner.class)
public class DrawableUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anItemsIconIsPaintedOncePerUserAndBadgeWithTheBridgesDefaults() {
        // At 320 dpi the painted bitmap comes out 96 pixels wide, as the assertion below checks.
        IconPainter painter = IconPainter.forDpi(context, 320);
        ColorDrawable icon = new ColorDrawable(Color.RED);
        // Mask 6 resets the user to none and the badge flag to true.
        IconResult first = DrawableUtilsKt.createLauncherItem(painter, icon, Process.myUserHandle(), false, 6);
        assertNull(first.user);
        assertEquals(96, first.getBitmap().getWidth());
        // The call with a null user and badge set to true returns the very same object, because
        // mask 6 had already reset the first call to those values, so the cache treats both calls
        // as one.
        assertSame(first, DrawableUtilsKt.createLauncherItem(painter, icon, null, true, 0));
        // A real user handle with the badge is a different cache entry, so it gets a new result.
        assertTrue(first != DrawableUtilsKt.createLauncherItem(painter, icon, Process.myUserHandle(), true, 0));
    }

    @Test
    public void withoutTheMetricsServiceASessionLogsNothingAndKeepsNoListener() {
        MetricsContext metrics = new MetricsContext(new MetricsDispatcher());
        SessionResult result = DrawableUtilsKt.createMetricsSession(context, metrics, true, "player");
        // The branch lets the test pass whether or not the environment provides the media metrics
        // service; the session name is returned either way.
        if (context.getSystemService("media_metrics") == null) {
            assertEquals(LogSessionId.LOG_SESSION_ID_NONE, result.sessionId);
            assertTrue(metrics.dispatcher.listeners.sessions.isEmpty());
        } else {
            assertEquals(1, metrics.dispatcher.listeners.sessions.size());
        }
        assertEquals("player", result.name);
    }

    @Test
    public void remoteIntegerListsReadAsNumbersOrNothing() {
        RemoteConfig config = new RemoteConfig(context);
        ActionHelper helper = new ActionHelper(config);
        // A key that is not set reads as null, not as an empty list.
        assertNull(DrawableUtilsKt.parseIntList(helper, "slots"));
        config.values.edit().putString("slots", "").commit();
        // An empty string gives the shared empty-list instance rather than null.
        assertSame(ContentMode.emptyList, DrawableUtilsKt.parseIntList(helper, "slots"));
        config.values.edit().putString("slots", "3, 1,2").commit();
        // Spaces around entries are accepted, and the order of the entries is kept.
        assertEquals(Arrays.asList(3, 1, 2), DrawableUtilsKt.parseIntList(helper, "slots"));
        config.values.edit().putString("slots", "3,x").commit();
        // One entry that is not a number makes the whole result null, with no partial list.
        assertNull(DrawableUtilsKt.parseIntList(helper, "slots"));
    }

    @Test
    public void ntpTimestampsAndRepliesFollowTheProtocol() throws IOException {
        byte[] reply = new byte[48];
        // Reading eight zero bytes at offset 40 gives 0.
        assertEquals(0L, DrawableUtilsKt.readNtpTimestamp(40, reply));
        // 2208988801 seconds since 1900 is one second into 1970; a fraction of 2^31 adds 500 ms.
        byte[] time = {(byte) 0x83, (byte) 0xaa, 0x7e, (byte) 0x81, (byte) 0x80, 0, 0, 0};
        System.arraycopy(time, 0, reply, 40, 8);
        assertEquals(1500L, DrawableUtilsKt.readNtpTimestamp(40, reply));
        // The top bit counts as part of an unsigned value: 0x80000001 reads as 2^31 + 1 rather
        // than a negative int.
        assertEquals(2147483649L, DrawableUtilsKt.readUnsignedIntAt(0, new byte[]{(byte) 0x80, 0, 0, 1}));
        // Leap indicator 0, mode 4, stratum 2 and a non-zero last argument form an accepted reply,
        // so no exception is thrown.
        DrawableUtilsKt.checkSntpResponse((byte) 0, (byte) 4, 2, 1L);
        assertEquals("SNTP: Unsynchronized server", assertThrows(IOException.class,
                () -> DrawableUtilsKt.checkSntpResponse((byte) 3, (byte) 4, 2, 1L)).getMessage());
        assertEquals("SNTP: Untrusted mode: 3", assertThrows(IOException.class,
                () -> DrawableUtilsKt.checkSntpResponse((byte) 0, (byte) 3, 2, 1L)).getMessage());
        assertEquals("SNTP: Untrusted stratum: 16", assertThrows(IOException.class,
                () -> DrawableUtilsKt.checkSntpResponse((byte) 0, (byte) 5, 16, 1L)).getMessage());
        // Even with mode 5 and stratum 1 passing, a zero last argument is rejected.
        assertThrows(IOException.class, () -> DrawableUtilsKt.checkSntpResponse((byte) 0, (byte) 5, 1, 0L));
    }

    @Test
    public void valuesAreCheckedAndKeptByTheirRules() {
        assertEquals("BALANCED_POWER_ACCURACY", DrawableUtilsKt.priorityName(102));
        // 101 is not a known priority, so both the name lookup and the validation throw.
        assertThrows(IllegalArgumentException.class, () -> DrawableUtilsKt.priorityName(101));
        assertThrows(IllegalArgumentException.class, () -> DrawableUtilsKt.validatePriority(101));
        assertEquals(0.5, DrawableUtilsKt.computeScale(100, 200, 50, 50, 1), 0);
        // Doubling the last argument halves the scale: 0.5 becomes 0.25.
        assertEquals(0.25, DrawableUtilsKt.computeScale(100, 200, 50, 50, 2), 0);
        String longName = new String(new char[130]).replace('\0', 'a');
        // A 130-character string is cut to 127 characters.
        assertEquals(127, DrawableUtilsKt.truncateString(longName).length());
        Bundle bundle = new Bundle();
        // An Integer is stored as its string "3", while a Long below is stored as a long.
        DrawableUtilsKt.putNumericOrString(bundle, 3);
        assertEquals("3", bundle.getString("value"));
        DrawableUtilsKt.putNumericOrString(bundle, 3L);
        assertEquals(3L, bundle.getLong("value"));
        // A missing key returns the given default.
        assertEquals("fallback", DrawableUtilsKt.getTypedBundleValue(new Bundle(), "name", String.class, "fallback"));
        // A value of the wrong type throws, and the message names the actual class.
        assertTrue(assertThrows(IllegalStateException.class,
                () -> DrawableUtilsKt.getTypedBundleValue(bundle, "value", String.class, null))
                .getMessage().endsWith("but was [java.lang.Long]"));
        assertThrows(IllegalArgumentException.class, () -> DrawableUtilsKt.checkPositiveParallelism(0));
        JsonConfig config = new JsonConfig(false, false);
        config.classDiscriminator = "kind";
        // The discriminator set on the config is what comes back for a String descriptor.
        assertEquals("kind", DrawableUtilsKt.getClassDiscriminator(new JsonConverter(config),
                kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor()));
    }
}
