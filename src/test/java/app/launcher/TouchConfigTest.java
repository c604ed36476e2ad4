/*
 * Checks that TouchConfig sets its tap slop to a third of the system's scaled double-tap slop,
 * built here from the application alone with null for its other inputs.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchConfigTest {
    @Test
    public void aTapMayMoveAThirdOfTheSystemsDoubleTapSlop() {
        Application application = RuntimeEnvironment.getApplication();

        TouchConfig config = new TouchConfig(application, null, null, null, null);

        // The allowed delta is one fiftieth of tapSlop, so the check tolerates 2% float error
        // relative to the value itself.
        assertEquals(ViewConfiguration.get(application).getScaledDoubleTapSlop() / 3f, config.tapSlop, config.tapSlop / 50);
    }
}
