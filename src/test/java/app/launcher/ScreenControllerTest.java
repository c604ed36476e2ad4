/*
 * Builds ScreenController instances over one shared AppComponents and checks how attaching,
 * syncing, readiness and cancelling affect that graph. DetailsHost holds the shown controller and
 * its items, and DetailsCallbacks holds the active controller and the current content value.
 * ColorPaletteBinder holds the state, palette and loading live data, while FeedDao and
 * ControllerHostImpl hold registered listeners and controllers. controller() overrides three
 * methods, so every instance reports the same shown items, its own ScreenState as parent and one
 * fixed ActionItem2. JUnit makes a new test instance per test, so these fields start fresh each
 * time.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Collections;
import java.util.List;

import dralalio.launcher.theming.ColorPalette;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenControllerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final DetailsHost detailsHost = new DetailsHost();
    private final DetailsCallbacks callbacks = new DetailsCallbacks("default");
    private final ColorPaletteBinder binder = new ColorPaletteBinder(null);
    private final FeedDao registry = new FeedDao();
    private final ControllerHostImpl host = new ControllerHostImpl();
    /**
     * LazyHolder wraps the host and the callbacks, so AppComponents reaches the same instances the
     * tests inspect.
     */
    private final AppComponents app = new AppComponents(
            new LazyHolder<>(() -> detailsHost), new LazyHolder<>(() -> callbacks), context,
            context.getSharedPreferences("screen", 0), binder, registry, host, new ThemeSpec(),
            new ViewToggler(), new ScopeSource(EmptyCoroutineContext.INSTANCE));
    private final ActionItem2 action = new ActionItem2(0, PaletteColorResolver.ROLE_PRIMARY, "Go", true);
    private final List<String> shownItems = Collections.singletonList("item");

    private ScreenController controller(ScreenState state, int flag) {
        return new ScreenController(app, state, new int[0], flag) {
            @Override
            public List getAdapter() {
                return shownItems;
            }

            @Override
            public ScreenState findParent() {
                return state;
            }

            @Override
            public ActionItem2 getDispatcher() {
                return action;
            }
        };
    }

    @Test
    public void attachingTheShownControllerColoursTheButtonFromItsAction() {
        ScreenState state = new ScreenState();
        ScreenController controller = controller(state, 0);
        // Making it the shown controller is what lets attach publish.
        detailsHost.currentController = controller;

        controller.attach();
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(context, null);
        // With the action published, applyPalette sets the button's background tint to the
        // palette's first colour and its text to the second.
        binder.applyPalette(fab, new ColorPalette(Color.BLUE, Color.WHITE));

        assertSame(state, binder.stateLiveData.getValue());
        assertSame(action, binder.paletteLiveData.getValue());
        assertEquals(Color.WHITE, fab.getTextColors().getDefaultColor());
        assertEquals(Color.BLUE, fab.getBackgroundTintList().getDefaultColor());
        assertSame(shownItems, detailsHost.items);
        assertTrue(controller.isReady());
        // It claimed the view model and showed its fallback (the empty default list).
        assertSame(controller, callbacks.activeController);
        assertSame(ContentMode.defaultMode, callbacks.currentValue.getValue());
    }

    @Test
    public void aControllerNotShownPublishesNothingAndLeavesTheButtonAlone() {
        ScreenController controller = controller(new ScreenState(), 0);
        // A different controller is shown, so attaching this one publishes no action.
        detailsHost.currentController = controller(new ScreenState(), 0);

        controller.attach();
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(context, null);
        int before = fab.getTextColors().getDefaultColor();
        binder.applyPalette(fab, new ColorPalette(Color.BLUE, Color.WHITE));

        assertNull(binder.paletteLiveData.getValue());
        assertEquals(before, fab.getTextColors().getDefaultColor());
    }

    @Test
    public void aSuppressedBinderKeepsTheActionButPublishesNone() {
        ScreenController controller = controller(new ScreenState(), 0);
        detailsHost.currentController = controller;
        // suppressed stops publishing but not the stored currentPalette, and the binder reports
        // loading as true.
        binder.suppressed = true;

        binder.updateFromState(controller);

        assertSame(action, binder.currentPalette);
        assertNull(binder.paletteLiveData.getValue());
        assertEquals(true, binder.loadingLiveData.getValue());
    }

    @Test
    public void anAdapterStateAppliesTheDefaultOnceUntilAnotherControllerClaims() {
        ScreenState state = new ScreenState();
        AdapterState adapterState = new AdapterState(app, state, new int[0], 0) {
        };
        detailsHost.currentController = adapterState;

        // The first sync writes the callbacks' default value. After the value changes, a second
        // sync leaves it alone, so the default is applied only once.
        adapterState.syncState();
        assertEquals("default", callbacks.currentValue.getValue());
        callbacks.currentValue.setValue("changed");
        adapterState.syncState();
        assertEquals("changed", callbacks.currentValue.getValue());

        // A plain controller over the same state counts as attached and resets the flag.
        controller(state, 0).syncState();
        // Once the plain controller has reset the flag, the default is written again over
        // "changed".
        adapterState.syncState();
        assertEquals("default", callbacks.currentValue.getValue());
    }

    @Test
    public void flag0x10TakesTheShownControllerAsParentForReadiness() {
        ScreenController shown = controller(new ScreenState(), 0);
        detailsHost.currentController = shown;
        // The shown controller now has items, and its 0x10 child's readiness follows that.
        detailsHost.submitItems(shownItems, false);

        ScreenController child = controller(new ScreenState(), 0x10);
        // Flag 0x10 makes the child judge readiness by the shown controller rather than by its own
        // state.
        assertTrue(child.isReady());

        detailsHost.currentController = controller(new ScreenState(), 0);
        // Once another controller with no submitted items is shown, the child is no longer ready.
        assertFalse(child.isReady());
        // With flag 0x01, a controller is ready even though the shown controller has no items.
        assertTrue(controller(new ScreenState(), 0x01).isReady());
    }

    @Test
    public void cancellingEndsTheScopeAndUndoesTheRestore() {
        ScreenController controller = controller(new ScreenState(), 0);
        // restoreFallback registers the controller in host.controllers and registry.listeners and
        // opens its scope job.
        controller.restoreFallback();
        Job job = controller.scopeJob.getCoroutineContext().get(Job.Key);
        assertTrue(host.controllers.contains(controller));
        assertTrue(registry.listeners.contains(controller));

        controller.cancelScope();

        assertTrue(job.isCancelled());
        // The job is cancelled with a message that names the scope.
        assertTrue(job.getCancellationException().getMessage().startsWith("Scope of Ls(st="));
        assertFalse(host.controllers.contains(controller));
        assertFalse(registry.listeners.contains(controller));
    }

    @Test
    public void cancellingAControllerNeverRestoredOnlyRemovesIt() {
        ScreenController controller = controller(new ScreenState(), 0);
        // The controller is added by hand without restoreFallback, so cancelScope has no registry
        // entry to undo.
        host.controllers.add(controller);

        controller.cancelScope();

        assertTrue(host.controllers.isEmpty());
    }
}
