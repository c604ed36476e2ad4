/*
 * Round-trips two Parcelable types through an Android Parcel and checks that each field reads
 * back. roundTrip writes the value, rewinds the data position and reads it back with the type's
 * CREATOR. It recycles the parcel in finally even when reading throws.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data; without the rewind the creator
            // would read from there.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void recordSurvivesAParcelRoundTrip() {
        Bundle extras = new Bundle();
        extras.putInt("count", 3);
        ParcelableRecord read = roundTrip(
                new ParcelableRecord(10L, Long.MAX_VALUE, true, "key", "value", null, extras, "tag"),
                ParcelableRecord.CREATOR);
        assertEquals(10L, read.startTime);
        assertEquals(Long.MAX_VALUE, read.endTime);
        assertTrue(read.enabled);
        assertEquals("key", read.key);
        assertEquals("value", read.value);
        // A null string is not written, so it reads back unset.
        assertNull(read.label);
        // The Bundle's contents survive the trip, not just its presence.
        assertEquals(3, read.extras.getInt("count"));
        assertEquals("tag", read.tag);
    }

    @Test
    public void stateKeepsItsModesAndFlag() {
        // The constructor's arguments map in order to widthMode, heightMode, name and flag.
        ParcelableState read = roundTrip(new ParcelableState(2, 0, "wide", false), ParcelableState.CREATOR);
        assertEquals(2, read.widthMode);
        assertEquals(0, read.heightMode);
        assertEquals("wide", read.name);
        assertFalse(read.flag);
        // An index below 0 falls back to the first mode, stored as 0.
        assertEquals(0, new ParcelableState(-4, 1, null, true).widthMode);
    }
}
