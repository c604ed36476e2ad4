/*
 * Checks how OnboardingManager stores completed onboarding steps as bits of one long in default
 * preferences. It also checks how those bits decide which prompt types the manager registers in an
 * EventDispatcher's pending map. Every manager() call builds a new manager over the same prefs and
 * dispatcher. That rebuild shows the effect of stored flags or of a changed remote config on
 * registration.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingManagerTest {
    private static final String FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS";
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final EventDispatcher dispatcher = new EventDispatcher();

    private OnboardingManager manager() {
        return new OnboardingManager(new AppFeatures(context), new ActionHelper(new RemoteConfig(context)), prefs,
                new LicenceStateHolder(), dispatcher, null, null, null, null);
    }

    @Test
    public void flagsAreSetAndClearedAsBitsInThePreferences() {
        // With nothing stored, the manager starts from the default bit set used in the expected
        // values below.
        OnboardingManager manager = manager();
        // The bundle's step is not done by default, so it is offered; hiding apps is done.
        assertTrue(dispatcher.pending.containsKey(OnboardingType.ONBOARDING_BUNDLE));
        assertFalse(dispatcher.pending.containsKey(OnboardingType.HIDE_APPS_ONBOARDING));

        // setFlag returns true only when the stored long changes: setting bit 64 twice gives true
        // and then false.
        assertTrue(manager.setFlag(true, 64L));
        assertFalse(manager.setFlag(true, 64L));
        // Bit 8 is set in the default value, so clearing it is a change and returns true.
        assertTrue(manager.setFlag(false, 8L));

        // Stored value equals the default with bit 64 set and bit 8 cleared.
        assertEquals((239545L | 64L) & ~8L, prefs.getLong(FLAGS, 0L));
        // The pending set changes without building a new manager, so setFlag also updates what is
        // registered.
        assertFalse(dispatcher.pending.containsKey(OnboardingType.ONBOARDING_BUNDLE));
        assertTrue(dispatcher.pending.containsKey(OnboardingType.HIDE_APPS_ONBOARDING));
        // A fresh manager reads the same long back as its completedFlags.
        assertEquals((239545L | 64L) & ~8L, manager().completedFlags);
    }

    @Test
    public void proStepsStayOffWithoutALicence() {
        OnboardingManager manager = manager();

        // Clearing bit 1 counts as a change.
        assertTrue(manager.setFlag(false, 1L));

        // Without a licence, the pro calendar step stays disabled and unregistered even after the
        // clear.
        assertFalse(manager.isPromptEnabled(OnboardingType.PRO_ONBOARDING_CALENDAR));
        assertFalse(dispatcher.pending.containsKey(OnboardingType.PRO_ONBOARDING_CALENDAR));
    }

    @Test
    public void theWellbeingPromptFollowsTheRemoteConfig() {
        assertFalse(manager().isPromptEnabled(OnboardingType.WELLBEING_ANALYTICS_OPT_IN));

        // The remote setting goes into RemoteConfig's preference file as the string "true"; the
        // next manager built picks it up.
        context.getSharedPreferences(RemoteConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("allow_wellbeing_opt_in_prompt", "true").commit();
        manager();

        assertTrue(dispatcher.pending.containsKey(OnboardingType.WELLBEING_ANALYTICS_OPT_IN));
    }
}
