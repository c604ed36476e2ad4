/*
 * Checks how the launcher's AppComponent is wired. LauncherModules.initialize registers a
 * component in a Koin container held in ShapePart.koinApplication, while ComponentFactory can also
 * build one directly once its context is set. The tests compare object identities on the
 * component's providers to tell shared parts from ones made anew on each call. The container is
 * global state, so stopContainer shuts it down after each test and clears the static field,
 * letting the next initialize start fresh.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import common.ShapePart;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * The null check lets tests that never started a container skip stopKoin. Clearing the field
     * afterwards means the next test finds no container.
     */
    @After
    public void stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    @Test
    public void containerHandsOutOneComponentBuiltAroundTheApplication() {
        LauncherModules.INSTANCE.initialize(application);
        KoinScope root = (KoinScope) ShapePart.koinApplication.scopes.rootScope;

        // Looking up the same key twice must return one instance, so the root scope holds
        // AppComponent as a single definition. That instance must be built around the Application
        // passed to initialize.
        AppComponent component = (AppComponent) root.get(ClassKeys.key(AppComponent.class), null, null);

        assertSame(component, root.get(ClassKeys.key(AppComponent.class), null, null));
        assertSame(application, component.contextModule.context);
    }

    @Test
    public void buildingWithoutAContextFails() {
        // Calling build() with the context unset must fail, with a message naming the missing
        // Context type, instead of building a component with a null context.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new ComponentFactory().build());

        assertEquals("android.content.Context must be set", error.getMessage());
    }

    @Test
    public void theSessionsConsumersShareTheComponentsScopedParts() {
        AppComponent component = build();

        // The session provider returns the same record each time. Its search, image clicker and
        // media callback receive the component's own presenter and singleton providers, and search
        // and image clicker share one navigation object. The executor reached through the image
        // clicker is the one the component's executor provider returns.
        SessionRecord session = (SessionRecord) component.sessionProvider.get();

        assertSame(session, component.sessionProvider.get());
        assertSame(component.presenterProvider, session.search.presenter);
        assertSame(component.presenterProvider, session.imageClicker.palette);
        assertSame(component.presenterProvider, session.mediaCallback.theme);
        assertSame(component.singletonProvider, session.mediaCallback.scope);
        assertSame(session.search.navigation, session.imageClicker.navigation);
        assertSame(component.presenterProvider.get(), component.presenterProvider.get());
        assertTrue(component.singletonProvider.get() instanceof CoroutineScope);
        assertSame(component.singletonProvider.get(), component.singletonProvider.get());
        assertSame(component.executorProvider.get(), session.imageClicker.executor.get());
    }

    @Test
    public void backgroundWorkRunsOnTheAppsNamedDaemonThreads() throws Exception {
        ExecutorService executor = (ExecutorService) build().executorProvider.get();

        // The submitted task returns the thread it ran on. The first worker is numbered 1 and is a
        // daemon, so it does not keep the JVM alive.
        Thread thread = executor.submit(Thread::currentThread).get();

        assertEquals("dralalio.launcher-background-1", thread.getName());
        assertTrue(thread.isDaemon());
    }

    @Test
    public void eachFactoryCreatesANewComponentOfItsKind() {
        AppComponent component = build();
        IndexedFactory indexes = ((SessionRecord) component.sessionProvider.get()).search.navigation.indexes;

        // The scheduler provider must make a new Handler on each call, each on the main looper.
        // The index factory also returns a fresh AtomicInteger each time, so incrementing the
        // first leaves the second at 0.
        Handler scheduler = (Handler) component.schedulerProvider.invoke();

        assertSame(Looper.getMainLooper(), scheduler.getLooper());
        assertTrue(scheduler != component.schedulerProvider.invoke());
        assertEquals(0, ((AtomicInteger) indexes.invoke()).getAndIncrement());
        assertEquals(0, ((AtomicInteger) indexes.invoke()).get());
    }

    @Test
    public void aFactoryOfAnotherKindFails() {
        // IndexedFactory picks what to create from the kind number it was given. 26 is not one it
        // knows, so invoke throws with that number in the message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new IndexedFactory(26).invoke());

        assertEquals("unknown kind 26", error.getMessage());
    }

    /**
     * Builds without the Koin container, so tests using it leave stopContainer nothing to stop.
     */
    private AppComponent build() {
        ComponentFactory factory = new ComponentFactory();
        factory.context = application;
        return factory.build();
    }
}
