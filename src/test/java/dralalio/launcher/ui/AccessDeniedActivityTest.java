package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import app.launcher.OnboardingEvent;

import common.AccountState;
import common.ShapePart;

import dralalio.launcher.R;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessDeniedActivityTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
    }

    private static TextView view(AccessDeniedActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void signInShowsTheAccountAndRefreshKeepsTheScreenWithoutAccess() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        TextView button = view(activity, R.id.sign_in_button);
        assertEquals("", view(activity, R.id.title_text_view).getText().toString());
        assertEquals(activity.getText(R.string.access_denied_sign_in), button.getText());

        button.performClick();
        String accountId = view(activity, R.id.title_text_view).getText().toString();
        UUID.fromString(accountId);
        assertEquals(activity.getText(R.string.access_denied_refresh_access), button.getText());

        // The access service never grants access, so the screen stays open.
        button.performClick();
        assertEquals(accountId, view(activity, R.id.title_text_view).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEventAskingToFinishClosesTheScreen() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        activity.renderState(new AccountState(UUID.randomUUID(), new OnboardingEvent(true)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchLauncherOpensTheHomeAppSettings() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        view(activity, R.id.switch_launcher_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_HOME_SETTINGS, started.getAction());
    }
}
