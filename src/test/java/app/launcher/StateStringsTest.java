/*
 * Pins the exact toString formats of LayoutState and DeviceStatus, including which fields appear,
 * their order and how a missing battery level prints.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The toString of LayoutState and DeviceStatus, built through FileNames' append helpers. */
public class StateStringsTest {
    @Test
    public void layoutStatePrintsOnlyItsNumbers() {
        LayoutState state = new LayoutState();
        state.available = 5;
        state.currentPosition = 2;
        state.itemDirection = 1;
        state.layoutDirection = -1;
        state.startLine = 10;
        state.endLine = 300;
        // infinite and recycle are set but missing from the expected string, so toString prints
        // only the numeric fields.
        state.infinite = true;
        state.recycle = true;
        assertEquals("LayoutState{mAvailable=5, mCurrentPosition=2, mItemDirection=1, mLayoutDirection=-1,"
                + " mStartLine=10, mEndLine=300}", state.toString());
    }

    @Test
    public void deviceStatusPrintsAllSixReadings() {
        // Both long readings exceed Integer.MAX_VALUE, so this checks that they print in full.
        DeviceStatus status = new DeviceStatus(0.75, -2, true, 1, 3_000_000_000L, 5_000_000_000L);
        assertEquals("Device{batteryLevel=0.75, batteryVelocity=-2, proximityOn=true, orientation=1,"
                + " ramUsed=3000000000, diskUsed=5000000000}", status.toString());
    }

    @Test
    public void deviceStatusWithoutBatteryLevelPrintsNull() {
        // A null batteryLevel prints as "null" rather than being skipped.
        DeviceStatus status = new DeviceStatus(null, 0, false, 2, 0L, 1L);
        assertEquals("Device{batteryLevel=null, batteryVelocity=0, proximityOn=false, orientation=2,"
                + " ramUsed=0, diskUsed=1}", status.toString());
    }
}
