/*
 * Tests WindowDelegate through PopupShowTask and DropdownScrollListener. A posted task shows the
 * popup only when the main looper runs it, and a first show keeps the bar opaque with no fade. A
 * second show fades the bar's alpha from 0 to 1 and clears fadeAnimation when done. The task also
 * performs pending panel rebuilds, clearing the feature bits and the invalidate flag, and a touch
 * scroll of the dropdown list switches its popup to not needing the input method.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A window's popup shown with a fade, its pending panel menus rebuilt, and a dropdown's scroll. */
@RunWith(RobolectricTestRunner.class)
public class WindowDelegateTest {
    /**
     * A new activity is set up for each test, since JUnit makes one instance per test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void thePopupFadesInOverTheLaidOutWindow() {
        TextView bar = new TextView(activity);
        WindowDelegate delegate = new WindowDelegate(activity, bar);
        // Posting to the decor view defers the task to the main looper, so the popup is still
        // hidden until the looper is idled.
        activity.getWindow().getDecorView().post(new PopupShowTask(delegate, 1));
        assertFalse(delegate.popupWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(delegate.popupWindow.isShowing());
        // The first show uses no fade: alpha stays 1 and no animation is kept.
        assertEquals(1f, bar.getAlpha(), 0f);
        assertNull(delegate.fadeAnimation);

        // Shown again, the fade starts from transparent and ends opaque.
        new PopupShowTask(delegate, 1).run();
        // A second show sets alpha to 0 and keeps the running animation; one second of looper time
        // finishes it at 1 and clears the field.
        assertEquals(0f, bar.getAlpha(), 0f);
        assertNotNull(delegate.fadeAnimation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, bar.getAlpha(), 0f);
        assertNull(delegate.fadeAnimation);
    }

    @Test
    public void pendingPanelRebuildsAreDoneAndCleared() {
        WindowDelegate delegate = new WindowDelegate(activity, new TextView(activity));
        // Two pending feature bits, 1 and 4096; a run with 0 rebuilds them and resets both the
        // bits and invalidatePosted.
        delegate.pendingFeatures = 1 | 4096;
        delegate.invalidatePosted = true;
        new PopupShowTask(delegate, 0).run();
        assertEquals(0, delegate.pendingFeatures);
        assertFalse(delegate.invalidatePosted);
    }

    @Test
    public void scrollingTheDropdownStopsMakingRoomForTheKeyboard() {
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        PopupWindow popup = new PopupWindow(list, 200, 200);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        PopupHolder holder = new PopupHolder(popup);
        DropdownScrollListener listener = new DropdownScrollListener(holder);

        // A fling leaves the mode as it was; only the touch-scroll state switches it to
        // INPUT_METHOD_NOT_NEEDED.
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        assertEquals(PopupWindow.INPUT_METHOD_NEEDED, popup.getInputMethodMode());
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, popup.getInputMethodMode());
    }
}
