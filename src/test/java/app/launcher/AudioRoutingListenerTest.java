/*
 * Checks that building a session record registers a routing listener on a player's output. The
 * listener forwards the routed device to the callback only when one is reported. The Output fake
 * keeps the single registered listener and a settable device, so the test fires routing changes by
 * hand.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class AudioRoutingListenerTest {
    /** A player's output as the platform reports it: the device it plays on, or none. */
    private static final class Output implements AudioRouting {
        AudioDeviceInfo device;
        AudioRouting.OnRoutingChangedListener listener;

        /**
         * The preferred-device calls do nothing. The record is only tested through the routed
         * device and the listener.
         */
        @Override public boolean setPreferredDevice(AudioDeviceInfo deviceInfo) { return false; }
        @Override public AudioDeviceInfo getPreferredDevice() { return null; }
        @Override public AudioDeviceInfo getRoutedDevice() { return device; }
        @Override public void addOnRoutingChangedListener(OnRoutingChangedListener l, Handler handler) { listener = l; }
        @Override public void removeOnRoutingChangedListener(OnRoutingChangedListener l) { listener = null; }
    }

    @Test
    public void aRouteChangeReachesTheCallbackOnlyWithADevice() {
        Output output = new Output();
        List<AudioDeviceInfo> routes = new ArrayList<>();
        // The record is built for its side effect: construction registers its listener on output,
        // which the lines below invoke.
        new SessionRecord(output, routes::add, new Handler(Looper.getMainLooper()));

        // With no routed device the callback is not called, so routes stays empty.
        output.listener.onRoutingChanged(output);
        assertEquals(0, routes.size());

        output.device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        // Once a device is set, the same change delivers exactly that device.
        output.listener.onRoutingChanged(output);
        assertEquals(List.of(output.device), routes);
    }
}
