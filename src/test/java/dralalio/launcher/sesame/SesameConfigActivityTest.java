/*
 * Checks that SesameConfigActivity only forwards: creating it starts SettingsActivity and marks
 * itself finishing. After each test the Koin container is stopped and ShapePart.koinApplication is
 * cleared, so the next activity builds its own container.
 */
package dralalio.launcher.sesame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import common.ShapePart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SesameConfigActivityTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
    }

    @Test
    public void forwardsToTheSettingsScreenAndFinishes() {
        // Only create() is run, so the forwarding and the finish must happen in onCreate.
        SesameConfigActivity activity = Robolectric.buildActivity(SesameConfigActivity.class).create().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("dralalio.launcher.settings.SettingsActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
