/*
 * Builds a measurement service, sets its context field, then hands the same service to two
 * forwarders. The first forwarder's listener records what it hears. The second's throws
 * RemoteException, and the test passes only if onEvent returns normally and an ERROR entry appears
 * under the measurement log tag.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** An event reaches the forwarder's listener; a listener that fails is logged, not thrown. */
@RunWith(RobolectricTestRunner.class)
public class AppEventForwarderTest {
    @Test
    public void anEventReachesItsListenerAndAFailingOneIsLogged() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.e2RD7n7rEHH = new DeepLinkContext(RuntimeEnvironment.getApplication(), new Clock() {});
        List<String> heard = new ArrayList<>();
        Bundle params = new Bundle();
        // The listener joins time, origin/name and the bundle's size, so the empty bundle with 42,
        // "app" and "open" gives "42 app/open 0".
        new AppEventForwarder(service, (time, p, origin, name) -> heard.add(time + " " + origin + "/" + name + " " + p.size()))
                .onEvent(42L, params, "app", "open");
        assertEquals(List.of("42 app/open 0"), heard);

        // This listener throws on every call, so reaching the log checks below shows onEvent
        // caught the exception instead of letting it escape.
        new AppEventForwarder(service, (time, p, origin, name) -> {
            throw new RemoteException("gone");
        }).onEvent(43L, params, "app", "close");
        // Entry 0 is the first line logged under the tag, so the first forwarder's call wrote
        // nothing there. The message is a fixed prefix followed by the exception's toString.
        ShadowLog.LogItem last = ShadowLog.getLogsForTag(MeasurementLog.TAG).get(0);
        assertEquals(Log.ERROR, last.type);
        assertEquals("Event listener threw exception: android.os.RemoteException: gone", last.msg);
    }
}
