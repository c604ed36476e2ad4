/*
 * Robolectric tests for the access-denied screen, run against a local account backend that each
 * test starts before any activity is built and stops afterwards. The setup stores the backend's
 * URL in the default shared preferences under LauncherModules.ACCOUNT_BACKEND_URL, so the activity
 * built later in the test finds it there. Teardown stops the Koin container and clears
 * ShapePart.koinApplication so the next test builds its own graph, then stops the backend. Tests
 * drive the screen through clicks and renderState, then read its views, its session's state and
 * isFinishing.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import app.launcher.LauncherModules;
import app.launcher.LazyHolder;
import app.launcher.OnboardingEvent;

import common.AccountState;
import common.ShapePart;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountBackend;
import dralalio.launcher.niagarald.AccountSession;

import java.io.IOException;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessDeniedActivityTest {
    private AccountBackend backend;

    @Before
    public void startBackend() throws IOException {
        backend = AccountBackend.start();
        // commit() writes synchronously, so the URL is stored before setup() builds the activity
        // in the test body.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(LauncherModules.ACCOUNT_BACKEND_URL, backend.url()).commit();
    }

    @After
    public void stopContainer() {
        // Both the global context and the shared reference are cleared so the next test starts a
        // container of its own.
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
        backend.stop();
    }

    // Waits until the account session's answer from the backend reaches the main thread.
    private static void awaitState(AccessDeniedActivity activity, AccountState before) throws InterruptedException {
        // The field holds a lazy holder; getValue() yields the session the activity itself uses.
        AccountSession session = (AccountSession) ((LazyHolder) activity.accountSession).getValue();
        // Polls at most 250 times at 20 ms, about 5 s, stopping once the state is no longer the
        // same object as before; on timeout it returns quietly and leaves the failure to the
        // assertions.
        for (int i = 0; i < 250 && session.getState() == before; i++) {
            Thread.sleep(20);
            // Robolectric's main looper runs only when told to, so idling it is what delivers work
            // posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView view(AccessDeniedActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void signInShowsTheAccountAndRefreshKeepsTheScreenWithoutAccess() throws InterruptedException {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        TextView button = view(activity, R.id.sign_in_button);
        // Before sign-in the title is empty and the button offers sign-in.
        assertEquals("", view(activity, R.id.title_text_view).getText().toString());
        assertEquals(activity.getText(R.string.access_denied_sign_in), button.getText());

        button.performClick();
        // Read straight after the click, the title holds the account id; UUID.fromString throws on
        // anything that is not a UUID, which fails the test.
        String accountId = view(activity, R.id.title_text_view).getText().toString();
        UUID.fromString(accountId);
        assertEquals(activity.getText(R.string.access_denied_refresh_access), button.getText());

        // The account backend never grants access, so the screen stays open.
        AccountSession session = (AccountSession) ((LazyHolder) activity.accountSession).getValue();
        // Captured so awaitState can tell when the refresh has replaced it.
        AccountState signedIn = session.getState();
        button.performClick();
        awaitState(activity, signedIn);
        assertFalse(session.getState().event.shouldFinish);
        // The refresh leaves the same account id in the title.
        assertEquals(accountId, view(activity, R.id.title_text_view).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEventAskingToFinishClosesTheScreen() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        // renderState is called directly with an event whose flag is true, so no backend round
        // trip is involved.
        activity.renderState(new AccountState(UUID.randomUUID(), new OnboardingEvent(true)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchLauncherOpensTheHomeAppSettings() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        view(activity, R.id.switch_launcher_button).performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // hands back the one the click started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_HOME_SETTINGS, started.getAction());
    }
}
