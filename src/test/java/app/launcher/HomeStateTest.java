package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeStateTest {
    @Test
    public void onboardingRunsUntilItHasRecordedItsBootState() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue((Boolean) new OnboardingStateImpl(app).shouldRun.getValue());

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        assertFalse((Boolean) new OnboardingStateImpl(app).shouldRun.getValue());
    }

    @Test
    public void iconSizeListenersAreToldNewestFirst() {
        IconSizesImpl sizes = new IconSizesImpl();
        List<String> told = new ArrayList<>();
        sizes.listeners.add(() -> told.add("first"));
        sizes.listeners.add(() -> told.add("second"));
        sizes.iconSize = 144f;
        sizes.notifySizeChanged();
        assertEquals(List.of("second", "first"), told);
    }

    @Test
    public void iconShapeRefreshReadsTheSystemMaskAndTellsOnlyWhenAsked() {
        IconShapesImpl shapes = new IconShapesImpl(RuntimeEnvironment.getApplication());
        List<String> told = new ArrayList<>();
        shapes.listeners.add(() -> told.add("redraw"));

        shapes.refreshShape(false);
        assertNotNull(shapes.shape);
        assertTrue(told.isEmpty());

        shapes.refreshShape(true);
        assertEquals(List.of("redraw"), told);
    }
}
