/*
 * Checks under Robolectric how NetworkMeteredController decides whether work waits for a metered
 * network. activeNetwork installs a shadowed Wi-Fi network as the active one, either connected or
 * not. It adds the not-metered capability only when asked, and controller.params reads that state
 * back. heldBack joins the controller's two checks: does the work carry the constraint, and does
 * the current state fail it. The tests walk three network states for metered work and one state
 * for work that asks only for a connection.
 */
package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkMeteredControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * The controller's Params wrap the same application context whose connectivity service is
     * shadowed, so readState sees whatever activeNetwork installed; the assertion on isMetered in
     * the first test confirms this.
     */
    private final NetworkMeteredController controller = new NetworkMeteredController(new Params(context));
    /** Work that asks for a metered network (type 5), and work that only asks for a connection. */
    private final LogArg meteredWork = new LogArg("sync", null, new LogArg.Info(5));
    private final LogArg connectedWork = new LogArg("sync", null, new LogArg.Info(2));

    private void activeNetwork(boolean connected, boolean unmetered) {
        // The coarse state and the detailed state are both derived from the one flag, so the
        // NetworkInfo never reports a mix of connected and disconnected.
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Without this capability the network counts as metered: a connected network with no
        // capabilities reads back as isMetered.
        if (unmetered) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        // The capabilities are keyed by the network the shadow now reports as active, so this step
        // comes after the active network info is set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
    }

    /** Work waits now: it needs the constraint and the current state fails it. */
    private boolean heldBack(LogArg work) {
        // As the tests read it, isMeteredExempt is true for an unmetered or a disconnected network
        // and false for a connected metered one; work is held back only when it also carries the
        // constraint.
        return controller.isConstrained(work) && controller.isMeteredExempt(controller.params.readState());
    }

    @Test
    public void meteredWorkRunsOnlyWhileTheActiveNetworkIsConnectedAndMetered() {
        // Connected without NOT_METERED means metered, so metered work is free to run.
        activeNetwork(true, false);
        assertTrue(controller.params.readState().isMetered);
        assertFalse(heldBack(meteredWork));

        activeNetwork(true, true);
        assertTrue(heldBack(meteredWork));

        // Disconnected also holds metered work back, even though the network has no not-metered
        // capability.
        activeNetwork(false, false);
        assertTrue(heldBack(meteredWork));
    }

    @Test
    public void workThatNeedsNoMeteredNetworkIsNeverHeldBack() {
        // Disconnected and unmetered fails the metered constraint (see the first test), so
        // connectedWork passes only because isConstrained is false for it.
        activeNetwork(false, true);
        assertFalse(heldBack(connectedWork));
    }
}
