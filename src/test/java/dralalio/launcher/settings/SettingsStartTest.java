/*
 * Checks SettingsCompanion.start: called from a plain Activity, it starts SettingsActivity and
 * carries the given extras over, here page=gestures. The Koin container is stopped after the test
 * only if one was created.
 */
package dralalio.launcher.settings;

import org.koin.core.context.GlobalContext;
import org.junit.After;
import common.ShapePart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.SettingsCompanion;

@RunWith(RobolectricTestRunner.class)
public class SettingsStartTest {
    @After
    public void stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    @Test
    public void startOpensTheSettingsScreenWithTheGivenExtras() {
        // A bare platform Activity is the caller, so none of the launcher's own screens take part.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("page", "gestures");

        new SettingsCompanion().start(home, extras);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("dralalio.launcher.settings.SettingsActivity", started.getComponent().getClassName());
        // The extra is read back from the started intent by its key.
        assertEquals("gestures", started.getStringExtra("page"));
    }
}
