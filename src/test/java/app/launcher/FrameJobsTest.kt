package app.launcher

import android.content.Intent
import android.os.Looper
import android.os.Process
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's suspending calls and blocks run to their results through their frames. */
@RunWith(RobolectricTestRunner::class)
class FrameJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun shortcut(user: android.os.UserHandle?) = ActionState("Notes", ItemKey(1, ItemKey.TYPE_SHORTCUT),
        ItemInfo("org.example.notes", user), Intent(Intent.ACTION_VIEW).setClassName("org.example.notes", "org.example.Notes"),
        true, UploadConfig.of(context))

    @Test
    fun fetchStartsTheShortcutOnTheMainThreadOrThrowsTheCallersError() {
        val notes = shortcut(Process.myUserHandle())
        val caller = Caller()
        val answer = ShortcutExecutor(context).fetch(notes, IllegalStateException("no user"), true, caller.frame())
        assertSame(COROUTINE_SUSPENDED, answer)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(notes, caller.await(answer))
        val started = shadowOf(context).nextStartedActivity
        assertEquals("org.example.Notes", started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val failing = Caller()
        val pending = ShortcutExecutor(context).fetch(shortcut(null), IllegalStateException("no user"), false, failing.frame())
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows<IllegalStateException> { failing.await(pending) }
    }

    @Test
    fun blocksResolveTrackAndAskForTheirResults() {
        val notes = shortcut(Process.myUserHandle())
        var asked: ItemState? = null
        val resolver = ItemResolver { state -> asked = state; null }
        val scope = object : CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        InvokeSuspendLambda(ItemHandle(resolver), notes, null).invoke(scope, null)
        assertSame(notes.itemInfo, asked)

        val launcher = LauncherScope()
        val item = object : ShortcutItem("Notes", ItemKey(2, ItemKey.TYPE_SHORTCUT),
            ItemInfo("org.example.notes", Process.myUserHandle()), UploadConfig.of(context)) {
            override fun getRecord(): ShortcutRecord? = null
        }
        assertEquals(1, SuspendLaunchLambda(launcher, item, null).invoke(scope, null))
        assertEquals(2, SuspendLaunchLambda(launcher, item, null).invoke(scope, null))

        val fetcher = IconFetcher(ActionFunction { (it as LauncherPromptState).destination = 3; null })
        val caller = Caller()
        val answer = fetcher.fetchSuspended(object : Continuation<Any?>(caller) {
            override fun invokeSuspend(result: Any?) = result
        })
        assertEquals(3, (caller.await(answer) as LauncherPromptState).destination)
    }

    @Test
    fun anIconLoadThatFailsResumesItsCallerWithTheFailure() {
        val painter = IconPainter.forDpi(context, 160)
        val key = ComponentKey(android.content.ComponentName("org.example", "org.example.Main"), Process.myUserHandle())
        val caller = Caller()
        // The loader has no activity to read the icon of.
        val answer = painter.invoke(key, IconPainterLambda(null, 3, painter), false, null, true,
            object : Continuation<Any?>(caller) {
                override fun invokeSuspend(result: Any?) = result
            })
        assertThrows<NullPointerException> { caller.await(answer) }
    }
}
