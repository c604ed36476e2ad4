/*
 * Starts SettingsActivity under Robolectric and checks its root container, back handling, the rate
 * prompt and the onboarding flags. start() runs setup and then idles the main looper, so work
 * posted during start has run. rateState() then pulls the RateSettings state out of the activity's
 * Koin container. The prompt depends on rate_prompt_settings_probability, which setRemote() writes
 * into RemoteConfig's preferences before the start. stopContainer() stops Koin only when a
 * container exists.
 */
package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.launcher.ClassKeys;
import app.launcher.LauncherUtils;
import app.launcher.RateSettings;
import app.launcher.RemoteConfig;
import app.launcher.SettingsState;
import common.ShapePart;
import dralalio.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @After
    public void stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private static void setRemote(String value) {
        // Writes straight into the preferences file named RemoteConfig.PREFS_NAME. commit() stores
        // the value synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("rate_prompt_settings_probability", value).commit();
    }

    private static SettingsActivity start() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SettingsState rateState(SettingsActivity activity) {
        // Looks up the state by RateSettings' class key with no qualifier or parameters, and casts
        // it, so the binding must yield a SettingsState.
        return (SettingsState) LauncherUtils.koin(activity).get(ClassKeys.keyOf(RateSettings.class), null, null);
    }

    @Test
    public void startShowsTheContainerOnTheRootPageAndLoadsTheDetailsPanel() {
        SettingsActivity activity = start();

        assertEquals(R.id.root, activity.getContentContainer().getId());
        assertTrue(activity.getContentContainer().isAttachedToWindow());
        // A null previous means the state is on the root page with nothing pushed.
        assertNull(activity.settingsController.state.previous);
        assertTrue(activity.getDetailsHost().loaded);
    }

    @Test
    public void backOnTheRootPageClosesTheDetailsPanelAndTheScreen() {
        SettingsActivity activity = start();
        // Items are seeded so the test can see the back press clear them.
        activity.getDetailsHost().items = List.of("item");

        // On the root page, one back press must both empty the details panel and finish the
        // screen.
        activity.onBackPressed();

        assertNull(activity.getDetailsHost().items);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRatePromptStaysHiddenWithoutAProbability() {
        assertNull(rateState(start()).ratePromptHost.getValue());
    }

    @Test
    public void anUnparseableProbabilityIsReportedAndShowsNoPrompt() {
        setRemote("often");

        SettingsActivity activity = start();

        assertNull(rateState(activity).ratePromptHost.getValue());
        boolean reported = false;
        // Scans every log entry with |=, so the entry's position does not matter. A match needs a
        // warning whose throwable is an IllegalArgumentException with [Value: often] in its
        // message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.type == Log.WARN && item.throwable instanceof IllegalArgumentException
                    && item.throwable.getMessage().contains("[Value: often]");
        }
        assertTrue(reported);
    }

    @Test
    public void aCertainProbabilityShowsThePromptInTheDetailsPanel() {
        // The spaces around 1.0 check that the value is trimmed before parsing; 1.0 is expected to
        // show the prompt.
        setRemote(" 1.0 ");

        SettingsActivity activity = start();

        // assertSame rather than assertEquals: the prompt host must be the very details panel
        // instance.
        assertSame(activity.getDetailsHost(), rateState(activity).ratePromptHost.getValue());
    }

    @Test
    public void aDonePromptIsNotOfferedAgain() {
        setRemote("1.0");
        // The done flag in default preferences must win over a probability of 1.0.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(SettingsState.KEY_RATE_PROMPT_DONE, true).commit();

        assertFalse(rateState(start()).ratePromptHost.getValue() != null);
    }

    @Test
    public void onAJagarDeviceTheBundleStepsAreMarkedDone() {
        // ShadowBuild.setDevice changes Build.DEVICE for this test; Robolectric resets it between
        // tests.
        ShadowBuild.setDevice("jagar");

        start();

        long flags = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L);
        // Masks bits 64 and 16384 (together 16448) and requires both to be set, whatever other
        // bits hold. The default of 0 makes an unwritten key fail.
        assertEquals(64L | 16384L, flags & (64L | 16384L));
    }
}
