package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named

/**
 * The prompts the home screen shows over itself, one at a time through the launcher's dialog
 * queue: what the container's parts ask there (the onboarding, the keep-default reminder,
 * notification access), the notices posted to its dialog state, and at start the tips and
 * reminders that are due, then the notification-access check while access is missing. These wait
 * for the first-run onboarding (its job, null when it does not run), so its dialogs follow each
 * other.
 */
object HomePrompts {
    /**
     * The observers and the start-up work are tied to this activity's lifecycle.
     */
    fun attach(activity: BaseActivity, onboarding: Job?) {
        val koin = LauncherUtils.koin(activity)
        val queue = koin.get(AppDatabase::class, null, null) as AppDatabase
        DialogRenderer.attach(activity, queue)
        val scope = AndroidUtils.lifecycleScope(activity)
        // A notice posted to the dialog state takes its turn in the queue; once it is left, no
        // dialog is over the home screen.
        val dialogState = koin.get(ObservableValue::class, named("dialogState"), null) as ObservableValue
        dialogState.observe(activity, ValueObserver { notice ->
            if (notice is DialogRequest) scope.launch(start = CoroutineStart.UNDISPATCHED) {
                onboarding?.join()
                queue.resolveEntry(notice)
                // The state is cleared only if no newer notice has replaced this one meanwhile.
                if (dialogState.value === notice) dialogState.value = null
            }
        })
        scope.launch {
            onboarding?.join()
            showDue(activity, queue, koin.get(EventDispatcher::class, null, null) as EventDispatcher)
            val checker = koin.get(NotificationAccessChecker::class, null, null) as NotificationAccessChecker
            // The check runs only when the feature is on and access is missing.
            if (AppFeatures(activity).notificationAccess && !(checker.scope as DialogScopeImpl).isAvailable()) {
                checker.startAccessCheck()
            }
        }
    }

    /** Each prompt due (the onboarding steps' among them), once; a shown step is done. */
    private suspend fun showDue(activity: BaseActivity, queue: AppDatabase, events: EventDispatcher) {
        // Made now if not yet, the onboarding queues the steps due as it is made.
        LauncherUtils.koin(activity).get(OnboardingManager::class, null, null)
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        // A copy taken under the lock, so entries can be added while prompts are shown; each entry
        // is removed only after its prompt.
        for ((type, source) in synchronized(events) { events.pending.toList() }) {
            queue.resolveEntry(source.createPrompt(type, page))
            synchronized(events) { events.pending.remove(type) }
            if (source is OnboardingManager) {
                // Every pending type from the onboarding must have a step of that type, or first
                // throws.
                val step = source.onboardingSteps.first { (it as HostHolder).type == type } as HostHolder
                source.setFlag(true, (step.flag as Number).toLong())
            } else if (source is NewYearTipProvider) {
                // The tip comes back nine months after it was last shown.
                source.preferences.edit { putLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", System.currentTimeMillis()) }
                events.dispatch(type, source)
            }
        }
    }
}
