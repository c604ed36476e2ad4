/*
 * Writes a ViewSavedState into a Parcel and reads it back through its CREATOR, checking which
 * fields survive. One test sets every field to a non-default value and expects all but the font
 * size back. The other saves a fresh state and expects the texts back as null and the flag as
 * false.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewSavedStateTest {
    /**
     * setDataPosition(0) rewinds the parcel so the creator reads from the start of what was
     * written. The finally block recycles the parcel even when reading throws.
     */
    private static ViewSavedState roundTrip(ViewSavedState state) {
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return ViewSavedState.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void comesBackFromAParcelAsItWasSaved() {
        // EMPTY_STATE marks a state with no superclass state chained to it.
        ViewSavedState state = new ViewSavedState(AbsSavedState.EMPTY_STATE);
        state.hint = "Search apps";
        state.scale = 1.25f;
        state.enabled = true;
        state.text = "cal";
        state.position = 7;
        state.offset = -32;
        // Set to a nonzero value so that the check below can tell a field that was not written
        // from one that was written.
        state.fontSize = 18;

        ViewSavedState restored = roundTrip(state);

        assertEquals("Search apps", restored.hint);
        assertEquals(1.25f, restored.scale, 0f);
        assertTrue(restored.enabled);
        assertEquals("cal", restored.text);
        assertEquals(7, restored.position);
        assertEquals(-32, restored.offset);
        // The font size is not part of the saved state.
        assertEquals(0, restored.fontSize);
    }

    @Test
    public void keepsMissingTextsMissing() {
        ViewSavedState restored = roundTrip(new ViewSavedState(AbsSavedState.EMPTY_STATE));

        assertEquals(null, restored.hint);
        assertEquals(null, restored.text);
        assertFalse(restored.enabled);
    }
}
