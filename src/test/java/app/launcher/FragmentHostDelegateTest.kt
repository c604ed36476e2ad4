package app.launcher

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

@RunWith(RobolectricTestRunner::class)
class FragmentHostDelegateTest {
    @Test
    fun delegateFollowsItsHostActivity() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        val content = ContentView(activity).apply { id = View.generateViewId() }
        activity.setContentView(content)
        val delegate = FragmentHostDelegate(HostComponent(activity, content))

        assertSame(content, delegate.contentView)
        assertSame(content, delegate.provider)
        assertSame(content, delegate.findView(content.id))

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
        controller.pause().stop().destroy()
        assertEquals(3, states.size)
        assertFalse(delegate.hostScope.isActive)
    }
}
