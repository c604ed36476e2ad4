/*
 * Robolectric tests that call each of the launcher's small suspending helpers under runBlocking
 * and check their visible effects. The helpers preload icons into an IconProvider's loader, decide
 * a shortcut's liveness from the package manager, finish LauncherIntentRepository's scope once its
 * pending deferred completes, run a HostScope block on Dispatchers.Default threads, sync a billing
 * host to BillingNotReady, and open an app item or show a toast on a tap. install registers the
 * test app with the shadow package manager so the helpers can find it as a launchable activity.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Process
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.EmptyCoroutineContext

/** The launcher's small suspending jobs, each started as its caller starts it. */
@RunWith(RobolectricTestRunner::class)
class SuspendJobsTest {
    @After
    fun stopContainer() {
        // The global container is torn down only when a test set one, so tests that never touch it
        // have nothing to stop.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val notes = ComponentName("org.example.notes", "org.example.notes.Main")

    /**
     * Adding the activity together with a MAIN/LAUNCHER filter makes queries for launchable
     * activities return it.
     */
    private fun install(component: ComponentName) {
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * A shortcut item whose explicit intent targets the given component, so its liveness depends
     * on whether that component is installed.
     */
    private fun shortcut(target: ComponentName) = ActionState("Notes", ItemKey(1, ItemKey.TYPE_SHORTCUT),
        ItemInfo(target.packageName, Process.myUserHandle()), Intent().setComponent(target), true, UploadConfig.of(app))

    /**
     * The flags go into ModelEntry: 0 gives an openable app, while ModelEntry.FLAG_DISABLED gives
     * one that cannot be opened.
     */
    private fun appItem(flags: Int) = AppItemInfo(ModelEntry(0, flags, notes, UserProfile(Process.myUserHandle(), 0L),
        IconEntry(null, "Notes", notes.packageName), null, null, 0, emptySet(), 0, 0, IconProvider(app)), 1, 1)

    @Test
    fun iconSourceLoadsTheListedAppsIconsBeforeTheyAreDrawn() {
        install(notes)
        val icons = IconProvider(app)
        // Awaiting with an IconProvider fills its loader's icon map for the installed launcher
        // app.
        runBlocking { awaitContinuation(icons) }
        assertNotNull(icons.loader.icons[notes])
        // The same preload runs as a task's worker.
        val worker = IconProvider(app).loader
        // A fresh provider is used here, so the icon found afterwards comes from
        // DelayedSuspendTask alone.
        runBlocking { DelayedSuspendTask().run(worker) }
        assertNotNull(worker.icons[notes])
    }

    @Test
    fun aShortcutIsAliveWhileItsTargetIsInstalled() {
        install(notes)
        // Both call forms report true while the target is installed.
        assertEquals(true, runBlocking { contextSuspendCoroutine(shortcut(notes), app) })
        assertEquals(true, runBlocking { shortcut(notes).ContextSuspendAction(app) })
        val gone = ComponentName("org.example.gone", "org.example.gone.Main")
        // A component never installed makes the shortcut report false.
        assertEquals(false, runBlocking { contextSuspendCoroutine(shortcut(gone), app) })
    }

    @Test
    fun theRepositoryFinishesOnceThePendingPurchaseIsDone() {
        val repository = LauncherIntentRepository(app, CoroutineScope(Job()))
        // Unconfined runs doubleAwaitContinuation right away until it suspends on the pending
        // deferred, so the Deferred is still incomplete here.
        val waiting = CoroutineScope(Dispatchers.Unconfined).async { doubleAwaitContinuation(repository) }
        assertFalse(waiting.isCompleted)
        assertTrue(repository.scope.isActive)

        // Completing pending resumes the waiter inline on this thread, so both the waiter's
        // completion and the end of the repository's scope are visible on the next lines.
        repository.pending.complete(null)
        assertTrue(waiting.isCompleted)
        assertFalse(repository.scope.isActive)
    }

    @Test
    fun aScopedBlockMakesTheHostsPartOffTheMainThread() {
        val host = object : HostScope {
            override val coroutineContext = EmptyCoroutineContext
            // Returns the name of the thread the block runs on.
            override fun attach(): Any = Thread.currentThread().name
        }
        val made = runBlocking { scopedLaunchCoroutine(host, ActivitySource { it.attach() }) } as String
        // Dispatchers.Default worker threads are named starting with "DefaultDispatcher", so this
        // shows the block left the calling thread; the name is the failure message.
        assertTrue(made, made.startsWith("DefaultDispatcher"))
    }

    @Test
    fun syncingReadsTheUsersPurchasesAgainAndFindsNone() {
        val host = PurchaseBillingHost(app)
        // No sync has run yet, so there is no state.
        assertNull(host.syncer.state)
        runBlocking { sync(host) }
        assertTrue(host.syncer.state is BillingNotReady)
    }

    @Test
    fun aTapStartsAnOpenableAppAndTellsWhyOneCannotBeOpened() {
        install(notes)
        // A set-up activity records started intents, and nextStartedActivity takes them in turn.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = ClickContext(activity)
        val view = View(activity)
        val owner = OwnerRef(activity)

        // An openable item starts its component.
        runBlocking { viewActionCoroutine(clicks, appItem(0), PrefsStore(), view, BaseItem(), Bundle(), owner) }
        assertEquals(notes, shadowOf(activity).nextStartedActivity.component)

        runBlocking {
            viewActionCoroutine(clicks, appItem(ModelEntry.FLAG_DISABLED), PrefsStore(), view, BaseItem(), Bundle(), owner)
        }
        // A disabled item starts nothing; instead a toast names it by its label.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Notes cannot be opened", ShadowToast.getTextOfLatestToast())
    }
}
