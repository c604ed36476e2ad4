/*
 * Checks click handlers from the settings screen: LinkOpener logs an event under the
 * LauncherEvents tag and opens a URL chosen by its index, LinkSpan passes the clicked view to its
 * listener, and AccessibilityClickableSpan performs an accessibility action on a node. Logged
 * lines and started activities are read back through Robolectric shadows, and the Koin container
 * is stopped after every test.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import common.ShapePart;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The settings' link spans: each opens its link through an intent or hands its click on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLinkSpansTest {

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
    }

    /**
     * Scans every line logged under LauncherEvents for an exact match, so an event logged with
     * extra text would not count.
     */
    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LauncherEvents")) {
            if (event.equals(item.msg)) return true;
        }
        return false;
    }

    @Test
    public void linkOpenerLogsItsPreferenceAndOpensItsLinkByIndex() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        LinkOpener telegram = new LinkOpener(new PromptHost(new AnalyticsLog()), new DialogBuilder(activity), 0);
        View view = new View(activity);

        // The expected URL is the string resource formatted with UnitResult as its argument, so
        // the check holds only if the opener builds the same string.
        assertSame(UnitResult.INSTANCE, telegram.invoke(new PromptClickEvent(activity), view));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.pref_telegram_url, UnitResult.INSTANCE), opened.getDataString());
        assertTrue(logged("pref_telegram"));

        // Every index other than 0 is the other link.
        new LinkOpener(new PromptHost(new AnalyticsLog()), new DialogBuilder(activity), 5)
                .invoke(new PromptClickEvent(activity), view);
        // getNextStartedActivity removes the intent it returns, so this read sees the second
        // opener's intent, not the first one again.
        opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.pref_discord_url, UnitResult.INSTANCE), opened.getDataString());
        assertTrue(logged("pref_discord"));
    }

    @Test
    public void linkSpanHandsTheClickedViewToItsListener() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View view = new View(activity);
        // A one-element array lets the lambda store its argument, since a Java lambda may only
        // capture effectively final locals.
        Object[] got = new Object[1];
        new LinkSpan(arg -> got[0] = arg).onClick(view);
        assertSame(view, got[0]);
    }

    @Test
    public void accessibilitySpanPerformsItsActionWithItsSpanId() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        // The clicked view is null, so the span acts on its stored node, action and id alone; the
        // node must then record one ACTION_CLICK whose bundle carries 7 under
        // ACCESSIBILITY_CLICKABLE_SPAN_ID.
        new AccessibilityClickableSpan(7, new NodeInfoWrapper(info), AccessibilityNodeInfo.ACTION_CLICK)
                .onClick(null);
        List<Pair<Integer, Bundle>> performed = Shadows.shadowOf(info).getPerformedActionsWithArgs();
        assertEquals(1, performed.size());
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, (int) performed.get(0).first);
        assertNotNull(performed.get(0).second);
        assertEquals(7, performed.get(0).second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }
}
