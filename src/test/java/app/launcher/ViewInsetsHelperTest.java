/*
 * Drives one IME insets animation through a plain View's prepare, progress and end dispatch calls.
 * It checks that ViewInsetsHelper routes all three to an InsetsAnimationCallback that sees the
 * launcher's own wrapper types. The callback appends every InsetsAnimationBase it receives to one
 * list and records the IME bottom inset from the progress snapshot. The assertions then require
 * the same wrapper object at every stage and the platform animation's fraction on that wrapper.
 * They also require that the snapshot's impl carries the platform insets.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewInsetsHelperTest {
    @Test
    public void callbackFollowsOneAnimationFromPrepareToEnd() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<InsetsAnimationBase> seen = new ArrayList<>();
        // A one-element array lets the anonymous callback write a value the test reads afterwards,
        // since captured locals must be effectively final.
        int[] imeBottom = new int[1];
        ViewInsetsHelper.setWindowInsetsAnimationCallback(view,
                new InsetsAnimationCallback(InsetsAnimationCallback.DISPATCH_MODE_STOP) {
                    @Override
                    public void onPrepare(InsetsAnimationBase animation) {
                        seen.add(animation);
                    }

                    @Override
                    public InsetsSnapshot onProgress(InsetsSnapshot insets,
                            List<InsetsAnimationBase> running) {
                        seen.addAll(running);
                        imeBottom[0] = insets.impl.getInsets(WindowInsets.Type.ime()).bottom;
                        return insets;
                    }

                    @Override
                    public void onEnd(InsetsAnimationBase animation) {
                        seen.add(animation);
                    }
                });
        WindowInsetsAnimation animation =
                new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200L);
        animation.setFraction(0.5f);
        WindowInsets midway = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 150)).build();

        // The calls run in the platform's order: prepare, then progress with the animation in the
        // running list, then end.
        view.dispatchWindowInsetsAnimationPrepare(animation);
        view.dispatchWindowInsetsAnimationProgress(midway, Collections.singletonList(animation));
        view.dispatchWindowInsetsAnimationEnd(animation);

        assertEquals(3, seen.size());
        // assertSame rather than assertEquals: a new wrapper created per dispatch for the same
        // platform animation would fail here.
        assertSame(seen.get(0), seen.get(1));
        assertSame(seen.get(0), seen.get(2));
        assertEquals(0.5f, seen.get(0).getInterpolatedFraction(), 0f);
        assertEquals(150, imeBottom[0]);
    }
}
