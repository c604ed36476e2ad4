/*
 * Drives the launcher's suspending calls and suspend lambdas by hand, passing a Caller's
 * continuation and reading the result through its await. Some calls return COROUTINE_SUSPENDED and
 * finish only after the main looper or a dialog acts, and failures reach the caller as thrown
 * exceptions. The cases covered are a shortcut start, blocks that resolve, count and fetch items,
 * a collector of the model's items, a survey text answer, a tutorial setting, a billing state and
 * a failing icon load. The Koin container is stopped after each test.
 */
package app.launcher

import android.content.Intent
import android.os.Looper
import android.os.Process
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import dralalio.launcher.usage.survey.SurveyQuestionType
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import common.ShapePart
import org.koin.core.context.GlobalContext

/** The launcher's suspending calls and blocks run to their results through their frames. */
@RunWith(RobolectricTestRunner::class)
class FrameJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a notes shortcut with key 1 and an explicit VIEW intent; the user is the real user
     * for the start and null for the failing case.
     */
    private fun shortcut(user: android.os.UserHandle?) = ActionState("Notes", ItemKey(1, ItemKey.TYPE_SHORTCUT),
        ItemInfo("org.example.notes", user), Intent(Intent.ACTION_VIEW).setClassName("org.example.notes", "org.example.Notes"),
        true, UploadConfig.of(context))

    @Test
    fun fetchStartsTheShortcutOnTheMainThreadOrThrowsTheCallersError() {
        val notes = shortcut(Process.myUserHandle())
        val caller = Caller()
        // The fetch does not start the shortcut at once: it returns COROUTINE_SUSPENDED and leaves
        // the start to the main looper.
        val answer = ShortcutExecutor(context).fetch(notes, IllegalStateException("no user"), true, caller.frame())
        assertSame(COROUTINE_SUSPENDED, answer)
        // Running the main looper does the start, and the caller is resumed with the very state it
        // passed in.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(notes, caller.await(answer))
        val started = shadowOf(context).nextStartedActivity
        assertEquals("org.example.Notes", started.component!!.className)
        // The start goes through the application context, which needs the new-task flag.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val failing = Caller()
        // With no user and a false flag, the error handed in by the caller is the one await
        // rethrows.
        val pending = ShortcutExecutor(context).fetch(shortcut(null), IllegalStateException("no user"), false, failing.frame())
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows<IllegalStateException> { failing.await(pending) }
    }

    @Test
    fun blocksResolveTrackAndAskForTheirResults() {
        val notes = shortcut(Process.myUserHandle())
        var asked: ItemState? = null
        // The resolver records the state it is given and returns null.
        val resolver = ItemResolver { state -> asked = state; null }
        val scope = object : CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        // Invoking the block with a null continuation passes the action's item info to the
        // resolver.
        InvokeSuspendLambda(ItemHandle(resolver), notes, null).invoke(scope, null)
        assertSame(notes.itemInfo, asked)

        val launcher = LauncherScope()
        val item = object : ShortcutItem("Notes", ItemKey(2, ItemKey.TYPE_SHORTCUT),
            ItemInfo("org.example.notes", Process.myUserHandle()), UploadConfig.of(context)) {
            override fun getRecord(): ShortcutRecord? = null
        }
        // Two separate lambdas on the same LauncherScope return 1 and then 2, so the count is kept
        // by the scope, not by the lambda.
        assertEquals(1, SuspendLaunchLambda(launcher, item, null).invoke(scope, null))
        assertEquals(2, SuspendLaunchLambda(launcher, item, null).invoke(scope, null))

        // The function sets destination 3 on the state it gets; the fetch resumes its caller with
        // that state.
        val fetcher = IconFetcher(ActionFunction { (it as LauncherPromptState).destination = 3; null })
        val caller = Caller()
        val answer = fetcher.fetchSuspended(caller.plain())
        assertEquals(3, (caller.await(answer) as LauncherPromptState).destination)
    }

    /**
     * Stops the container a model lookup may have started, so each test begins without one.
     */
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun theCollectorCopiesTheModelsVisibleItems() {
        val model = LauncherUtils.koin(context).get(LauncherModel::class, null, null) as LauncherModel
        val scope = object : CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        // The collector invoked with a null continuation returns a list equal to the model's
        // visible items.
        val items = ResultCollector(Flow(model), null).invoke(scope, null) as List<*>
        assertEquals(model.visibleItems, items)
        // The list returned is read-only: adding to it throws.
        assertThrows<UnsupportedOperationException> { (items as MutableList<Any?>).add(null) }
    }

    /**
     * Wraps the caller in a continuation whose invokeSuspend hands the result back unchanged, so
     * await sees exactly what the callee resumed with.
     */
    private fun Caller.plain() = object : Continuation<Any?>(this) {
        override fun invokeSuspend(result: Any?) = result
    }

    @Test
    fun aTextAnswerTheTutorialSettingAndTheUsersStateAreReadThroughTheirFrames() {
        val dialogs = AppDatabase()
        val repository = SurveyResponseRepository(dialogs, StoredSurveyDao(), Any(), context,
            JsonConverter(JsonConfig(false, false)), DelayPolicy { })
        val question = TextQuestion(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "q", "Why?", null, null, null)
        val caller = Caller()
        // The response stays pending until the dialog it shows through the database is closed.
        val answer = repository.resolveResponse(question, null, 0, 1, caller.plain())
        assertSame(COROUTINE_SUSPENDED, answer)
        (dialogs.shown.value as ResponseRequest).holder.value = "Less noise"
        // A positive close after the text has been entered resumes the caller with a result
        // holding a TextAnswer of that text.
        dialogs.close(ParticipationChoice.POSITIVE)
        assertEquals("Less noise", ((caller.await(answer) as ResultUtils).value as TextAnswer).answer)

        val prefs = context.getSharedPreferences("adapter", 0)
        // commit writes at once, so the adapter reads false for the tutorial setting.
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false).commit()
        val app = AppComponents(LazyHolder<DetailsHost> { DetailsHost() }, LazyHolder<DetailsCallbacks> { DetailsCallbacks("default") },
            context, prefs, ColorPaletteBinder(null), FeedDao(), ControllerHostImpl(), ThemeSpec(), ViewToggler(),
            ScopeSource(EmptyCoroutineContext))
        // The flag is set to true first; process returning false and clearing it shows that the
        // stored setting was read.
        val adapter = object : AdapterState(app, ScreenState(), IntArray(0), 0) {}
        adapter.tutorialShown = true
        assertEquals(false, Caller().run { await(adapter.process(base())) })
        assertFalse(adapter.tutorialShown)

        // The billing host's restore only reads the user's state: an unpaid user stays unpaid.
        val host = PurchaseBillingHost(context)
        // For a user with no purchase, the restore ends in the not-ready state.
        val state = Caller().run { await(BillingHost.runSuspend(host, null, plain())) }
        assertTrue(state is BillingNotReady)
    }

    @Test
    fun anIconLoadThatFailsResumesItsCallerWithTheFailure() {
        // The painter is made for 160 dpi, the baseline density.
        val painter = IconPainter.forDpi(context, 160)
        val key = ComponentKey(android.content.ComponentName("org.example", "org.example.Main"), Process.myUserHandle())
        val caller = Caller()
        // The loader has no activity to read the icon of.
        // A load that fails before the caller suspends throws at once; a later one resumes the caller.
        assertThrows<NullPointerException> {
            caller.await(painter.invoke(key, IconPainterLambda(null, 3, painter), false, null, true, caller.plain()))
        }
    }
}
