/*
 * Checks DefaultLauncherOnboarding's dialog flows. An AppDatabase acts as the dialog host: its
 * shown value is the current dialog, and close() ends that dialog. Logged events are collected in
 * the events list. Each flow is launched Unconfined and UNDISPATCHED, so it runs until it suspends
 * on its first dialog before launch returns. That lets the test inspect and close the dialog.
 */
package app.launcher

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultLauncherOnboardingTest {
    private val events = ArrayList<String>()
    private val dialogs = AppDatabase()
    private val context = RuntimeEnvironment.getApplication()
    private val onboarding = DefaultLauncherOnboarding(dialogs, ActionHelper(RemoteConfig(context)),
        DialogDisplayer(context), object : ExtraProvider {
            override fun logEvent(event: String) {
                events.add(event)
            }
        }, object : CacheSpec {})

    @Test
    fun leavingTheUnsureDialogWithoutChoosingCountsAsADismiss() = runBlocking {
        val flow = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { onboarding.runUnsureFlow() }
        assertTrue(dialogs.shown.value is ActionHandler)

        // Closing with no choice made ends the unsure dialog. The flow then logs the dismiss event
        // after the unsure event.
        dialogs.close()
        flow.join()

        assertEquals(listOf("onboarding_set_default_launcher_dialog_unsure",
            "onboarding_set_default_launcher_dialog_dismiss"), events)
    }

    @Test
    fun notNowInTheRoleRequestLeadsToTheUnsureDialog() = runBlocking {
        val flow = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { onboarding.requestDefaultLauncherRole() }
        val request = dialogs.shown.value as LauncherStateUpdate
        // Picking NEGATIVE in the role request before closing it sends the flow on to the unsure
        // dialog. A second close then ends the flow.
        request.launcherState.choice = PromptChoice.NEGATIVE

        dialogs.close()
        assertTrue(dialogs.shown.value is ActionHandler)
        dialogs.close()
        flow.join()

        assertEquals("onboarding_set_default_launcher_dialog_unsure", events.first())
    }
}
