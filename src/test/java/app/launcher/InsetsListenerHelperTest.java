/*
 * Checks that InsetsListenerHelper links a view's platform insets dispatch to a listener that
 * takes and returns InsetsSnapshot. The listener sees per-type values read from the platform
 * WindowInsets, and whatever snapshot it returns is what the view passes on. platformInsets builds
 * the one fixed WindowInsets that both tests dispatch.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsListenerHelperTest {
    private static WindowInsets platformInsets() {
        // The ignoring-visibility value is set on the union of both bar types, so a query for both
        // bars returns top 24 from the status bar and bottom 48 from the navigation bar.
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        return new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsetsIgnoringVisibility(bars, Insets.of(0, 24, 0, 48))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300))
                .setInsets(WindowInsets.Type.systemGestures(), Insets.of(30, 0, 30, 60))
                .build();
    }

    @Test
    public void listenerReadsThePlatformInsetsByType() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-slot array lets the lambda store the snapshot it receives, since a lambda cannot
        // assign a local variable.
        InsetsSnapshot[] seen = new InsetsSnapshot[1];
        InsetsListenerHelper.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            seen[0] = insets;
            return insets;
        });
        WindowInsets insets = platformInsets();

        WindowInsets passedOn = view.dispatchApplyWindowInsets(insets);

        // The same values HomeActivity reads: 135 for the bars, 8 for the keyboard, 16 for gestures.
        InsetValues bars = seen[0].impl.getInsetsIgnoringVisibility(135);
        assertEquals(24, bars.top);
        assertEquals(48, bars.bottom);
        // Each read is checked against a side set in platformInsets: bottom 300 for the keyboard,
        // and left 30 and bottom 60 for gestures.
        assertEquals(300, seen[0].impl.getInsets(8).bottom);
        assertEquals(30, seen[0].impl.getInsets(16).left);
        assertEquals(60, seen[0].impl.getInsets(16).bottom);
        // The listener returned its argument unchanged, so the view passes on insets equal to
        // those dispatched.
        assertEquals(insets, passedOn);
    }

    @Test
    public void viewPassesOnWhatTheListenerReturns() {
        View view = new View(RuntimeEnvironment.getApplication());
        // WindowInsets.CONSUMED is a shared constant, so assertSame shows the view passes on the
        // very object inside the returned snapshot, not one rebuilt from its values.
        WindowInsets consumed = WindowInsets.CONSUMED;
        InsetsListenerHelper.setOnApplyWindowInsetsListener(view,
                (v, insets) -> new InsetsSnapshot(consumed));

        assertSame(consumed, view.dispatchApplyWindowInsets(platformInsets()));
    }
}
