/*
 * Checks how LayoutMetricsImpl tracks the keyboard's bottom inset through its insets animation
 * callback. Each progress step reports the animated inset to listeners, and the end of a keyboard
 * animation settles on the stored window insets. keyboard builds insets holding only a keyboard
 * bottom value.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutMetricsImplTest {
    private static InsetsSnapshot keyboard(int bottom) {
        return new InsetsSnapshot(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom)).build());
    }

    @Test
    public void imeInsetFollowsTheKeyboardAnimationAndSettlesOnTheWindowInsets() {
        LayoutMetricsImpl metrics = new LayoutMetricsImpl(RuntimeEnvironment.getApplication());
        List<Integer> told = new ArrayList<>();
        // The listener records imeBottomInset each time it is told of a change; its other
        // callbacks do nothing.
        metrics.listeners.add(new LayoutMetricsListener() {
            @Override public void onLayoutMetricsChanged(LayoutMetrics m) { }
            @Override public void onImeInsetChanged() { told.add(metrics.imeBottomInset); }
            @Override public void onTopPaddingChanged() { }
            @Override public void applyTopPadding() { }
        });
        // The window insets hold where the keyboard ends up, 300, the value read when the keyboard
        // animation ends.
        metrics.windowInsets = keyboard(300);
        InsetsAnimationCallback callback = metrics.insetsAnimationCallback;

        callback.onProgress(keyboard(120), Collections.emptyList());
        // The repeated 120 is reported only once, so listeners hear only changes.
        callback.onProgress(keyboard(120), Collections.emptyList());
        callback.onProgress(keyboard(290), Collections.emptyList());
        // A bar animation ending leaves the sliding keyboard where it is.
        callback.onEnd(new InsetsAnimationBase(WindowInsets.Type.navigationBars(), null, 200));
        // Ending the keyboard animation moves the inset from 290 to the window's 300, giving the
        // third report.
        callback.onEnd(new InsetsAnimationBase(WindowInsets.Type.ime(), null, 200));

        assertEquals(List.of(120, 290, 300), told);
    }
}
