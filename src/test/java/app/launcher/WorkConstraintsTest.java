/*
 * Tests WorkConstraints: the two-int constructor, the DEFAULT value and its text, copying,
 * equality and hashing, and the rule that content-URI support needs at least one trigger.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTest {
    @Test
    public void flagMaskPicksTheNetworkTypeAndDropsRequirements() {
        // With (2, 2), the network type is 2, and the second argument keeps battery-not-low while
        // charging stays off.
        WorkConstraints keeps = new WorkConstraints(2, 2);
        assertEquals(2, keeps.requiredNetworkType);
        assertFalse(keeps.requiresCharging);
        assertTrue(keeps.requiresBatteryNotLow);

        // DEFAULT uses network type 1, which toString prints as NOT_REQUIRED, and doesn't require
        // battery-not-low.
        assertEquals(1, WorkConstraints.DEFAULT.requiredNetworkType);
        assertFalse(WorkConstraints.DEFAULT.requiresBatteryNotLow);
        assertTrue(WorkConstraints.DEFAULT.toString().contains("requiredNetworkType=NOT_REQUIRED"));
    }

    @Test
    public void copiesAreEqualAndHashAlikeAndContentTriggersNeedATrigger() {
        WorkConstraints copy = new WorkConstraints(WorkConstraints.DEFAULT);
        assertEquals(WorkConstraints.DEFAULT, copy);
        assertEquals(WorkConstraints.DEFAULT.hashCode(), copy.hashCode());
        // (5, 0) differs from DEFAULT, so equals compares field values and not just the type.
        assertNotEquals(WorkConstraints.DEFAULT, new WorkConstraints(5, 0));
        assertFalse(copy.hasContentUriSupport());

        LinkedHashSet<Object> triggers = new LinkedHashSet<>();
        triggers.add("content://media");
        // Full constructor with -1 for both long values and a single content trigger; a non-empty
        // trigger set turns on hasContentUriSupport, while the copy without triggers has it off.
        WorkConstraints triggered = new WorkConstraints(new NetworkRequestWrapper(null), 1, false, false,
                false, false, -1L, -1L, triggers);
        assertTrue(triggered.hasContentUriSupport());
    }
}
