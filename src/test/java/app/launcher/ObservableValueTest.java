/*
 * Checks an ObservableValue bound to an activity's lifecycle. An observer first gets the value
 * current when it registers, then each distinct later value, including writes made through
 * FlowUtils.update. It gets nothing once the owner is destroyed, while the value itself keeps
 * changing.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ObservableValueTest {
    @Test
    public void deliversCurrentAndLaterValuesUntilTheOwnerIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<Object> seen = new ArrayList<>();
        ObservableValue value = new ObservableValue(false);
        // The adapter's lambda appends every value delivered to it, so seen records the exact
        // delivery order.
        value.observe(controller.get(), new ObserverAdapter(2, arg -> seen.add(arg)));

        value.setValue(true);
        // Writes through the flow's compare-and-set reach observers too.
        FlowUtils.update(value, (kotlin.jvm.functions.Function1<Object, Object>) old -> "next");
        // Setting the same value again is not a change.
        value.setValue("next");
        // Destroying the activity ends the observation; the next write still changes the value but
        // is not delivered.
        controller.destroy();
        value.setValue("after destroy");

        // false arrives on registration, then true and "next"; the repeated "next" is absent.
        assertEquals(Arrays.asList(false, true, "next"), seen);
        assertEquals("after destroy", value.current());
    }
}
