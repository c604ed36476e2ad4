/*
 * Tests three AndroidApiHelper helpers under Robolectric. Registering a receiver returns the
 * current sticky broadcast that matches the filter, or null when none has been sent. The
 * usage-breaker notification channel is created at high importance and can have its sound,
 * vibration and lights switched off one by one. The pin-request cast rejects an object of the
 * wrong type.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The receiver does nothing, because only the value that registration returns is checked.
     */
    private static final class Receiver extends LauncherBroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Test
    public void registeringHandsBackTheStickyBroadcastIfThereIsOne() {
        IntentFilter filter = new IntentFilter("dralalio.launcher.test.STATE");
        assertNull(AndroidApiHelper.registerReceiverForResult(context, new Receiver(), filter, Context.RECEIVER_NOT_EXPORTED));

        // Once a sticky broadcast for the action exists, a new registration gets that intent back
        // with its extras.
        context.sendStickyBroadcast(new Intent("dralalio.launcher.test.STATE").putExtra("level", 42));

        Intent sticky = AndroidApiHelper.registerReceiverForResult(context, new Receiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        assertEquals(42, sticky.getIntExtra("level", 0));
    }

    @Test
    public void theUsageBreakerChannelIsUrgentAndSilenced() {
        NotificationChannel channel = AndroidApiHelper.createUsageBreakerChannel("Usage breaks");
        AndroidApiHelper.disableChannelSound(channel);
        AndroidApiHelper.disableChannelVibration(channel);
        AndroidApiHelper.disableChannelLights(channel);

        assertEquals("usage-breaker", channel.getId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertNull(channel.getSound());
        assertFalse(channel.shouldVibrate());
        assertFalse(channel.shouldShowLights());
    }

    @Test(expected = ClassCastException.class)
    public void aPinRequestCheckFailsForAnythingElse() {
        // A plain Intent is not a pin request, so the cast throws.
        AndroidApiHelper.castToPinItemRequest(new Intent());
    }
}
