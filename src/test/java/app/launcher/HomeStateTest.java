/*
 * Checks that onboarding's shouldRun is true with fresh preferences and false once the default
 * preferences hold 1 under the boot state key. The write uses commit, which is synchronous, and a
 * new OnboardingStateImpl is built after it, so the second check sees the stored value.
 */
package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeStateTest {
    @Test
    public void onboardingRunsUntilItHasRecordedItsBootState() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue((Boolean) new OnboardingStateImpl(app).shouldRun.getValue());

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        assertFalse((Boolean) new OnboardingStateImpl(app).shouldRun.getValue());
    }
}
