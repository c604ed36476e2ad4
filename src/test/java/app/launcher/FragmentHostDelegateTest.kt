/*
 * Checks FragmentHostDelegate built over a HostComponent of an activity and its content view. The
 * first test shows that the delegate hands out the content view, reports the activity's lifecycle
 * states to its listeners, and ends its scope when the activity is destroyed. The second test
 * gives the delegate to an IconEditorViewModel: refresh loads rows into the delegate's state
 * holder, and close removes the screen's views. After each test the Koin container is stopped if
 * one was started.
 */
package app.launcher

import org.koin.core.context.GlobalContext
import org.junit.After
import common.ShapePart
import android.app.Activity
import android.view.View
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FragmentHostDelegateTest {
    /**
     * The container lives in the global context and in ShapePart.koinApplication; stopping it and
     * clearing the field lets the next test start from no container.
     */
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun delegateFollowsItsHostActivity() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        // A generated id is unique in the view tree, so findView can only return this view.
        val content = ContentView(activity).apply { id = View.generateViewId() }
        activity.setContentView(content)
        val delegate = FragmentHostDelegate(HostComponent(activity, content))

        assertSame(content, delegate.contentView)
        assertSame(content, delegate.provider)
        assertSame(content, delegate.findView(content.id))

        // Collects, in order, each state the listener is told of.
        val states = ArrayList<LifecycleState>()
        val listener = object : ListenerType {
            override fun onStateChanged(state: LifecycleState) { states.add(state) }
        }
        delegate.addListener(listener)
        controller.start().resume().visible()
        assertEquals(LifecycleState.RESUMED, delegate.navigator.state)
        assertEquals(listOf(LifecycleState.INITIALIZED, LifecycleState.STARTED, LifecycleState.RESUMED), states)
        assertTrue(delegate.isWindowAttached)

        // A removed listener hears no more; the host's scope ends with the activity.
        delegate.removeListener(listener)
        assertTrue(delegate.hostScope.isActive)
        // The listener was removed first, so pausing, stopping and destroying add no states and
        // the count stays 3; destroy ends the host scope.
        controller.pause().stop().destroy()
        assertEquals(3, states.size)
        assertFalse(delegate.hostScope.isActive)
    }

    @Test
    fun delegateHostsTheIconEditorsList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = ContentView(activity)
        activity.setContentView(content)
        val delegate = FragmentHostDelegate(HostComponent(activity, content))
        assertSame(activity, delegate.context)
        assertSame(delegate.hostScope, delegate.scope)

        // The apps model comes from the container, and the filter source below hands out this same
        // instance.
        val apps = LauncherUtils.koin(activity).get(LauncherAppsModel::class, null, null) as LauncherAppsModel
        // Collaborators the refresh does not use are empty object implementations; the delegate is
        // passed as the editor's host.
        val editor = IconEditorViewModel(object : DrawableHost {}, AppWidgetKey {}, FilterHelperSource { apps },
            object : Navigator {}, object : IconResolver {}, ListItemFactory(activity), AnalyticsLog(), delegate)
        // One child view is added so that close has a view to remove, leaving childCount 0.
        content.addView(View(activity))
        editor.refresh()
        // The refresh finishes off the test thread; the loop idles the main looper every 20 ms and
        // gives up after 2 s if the state holder is still empty.
        val end = System.currentTimeMillis() + 2000
        while (delegate.stateHolder.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The loaded rows are what the delegate keeps; closing takes the screen's views away.
        assertSame(editor.items, (delegate.stateHolder.value as ItemsResult).items)
        editor.close()
        assertEquals(0, content.childCount)
    }
}
