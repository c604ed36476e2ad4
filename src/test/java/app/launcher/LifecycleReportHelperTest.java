/*
 * Checks LifecycleReportHelper.injectReportFragment on a plain created activity: two calls leave
 * exactly one fragment under the report tag, and the activity then runs through its whole
 * lifecycle without failing.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleReportHelperTest {
    /**
     * The tag the fragment is looked up by; it must match the one the helper adds it under.
     */
    private static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    @Test
    public void theReportFragmentIsAddedOnceAndSurvivesTheActivityLifecycle() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();

        LifecycleReportHelper.injectReportFragment(activity);
        // The second call adds no fragment, as the count of one below shows.
        LifecycleReportHelper.injectReportFragment(activity);

        assertNotNull(activity.getFragmentManager().findFragmentByTag(TAG));
        // Counting all fragments, not only the tagged one, shows no second copy sits under another
        // tag.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        // An activity that holds no lifecycle of its own ignores the reported events.
        controller.start().resume().pause().stop().destroy();
    }
}
