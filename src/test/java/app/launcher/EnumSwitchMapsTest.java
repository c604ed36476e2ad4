/*
 * Pins the three ordinal-to-case tables in EnumSwitchMaps: each array index is an enum ordinal and
 * its value the case it selects, so in threeCaseMap ordinal 1 selects case 2 and ordinal 2 case 1.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class EnumSwitchMapsTest {
    @Test
    public void tablesMapOrdinalsToTheirCases() {
        // 0 means the ordinal has no case of its own.
        assertArrayEquals(new int[] {0, 2, 1}, EnumSwitchMaps.threeCaseMap);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, EnumSwitchMaps.firstFiveCaseMap);
        assertArrayEquals(new int[] {1, 2, 0, 4, 3}, EnumSwitchMaps.secondFiveCaseMap);
    }
}
