/*
 * Tests that pair ServiceProvider with a NotificationListener service and an index and check what
 * invoke returns. Index 4 gives the container's own Database instance, while 9 and -1 both give an
 * ExtraProvider.
 */
package app.launcher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import common.ShapePart;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification listener reaches the container's components by index. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
    }

    @Test
    public void anIndexResolvesItsTypeAndAnyOtherIndexTheExtraProvider() {
        KoinScope koin = LauncherUtils.koin(app);
        // Robolectric creates the service, so the provider has a real listener to hand to
        // ServiceProvider.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();

        Object database = new ServiceProvider(listener, 4).invoke();
        // assertSame shows the provider returns the container's Database instance rather than a
        // new one.
        assertSame(koin.get(ClassKeys.key(Database.class), null, null), database);
        assertTrue(new ServiceProvider(listener, 9).invoke() instanceof ExtraProvider);
        assertTrue(new ServiceProvider(listener, -1).invoke() instanceof ExtraProvider);
    }
}
