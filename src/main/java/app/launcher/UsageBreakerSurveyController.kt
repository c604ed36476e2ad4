/*
 * Runs a usage-breaker survey flow and supplies its onboarding tip. The flow launches from the
 * constructor and again from start(). It first asks SurveyResponseRepository whether to show, with
 * a filter built from the usage trigger and the pending items, and stops when that returns false.
 * Otherwise it runs a second sync with a step action, stores a completion flag, clears
 * surveyPending and dispatches the survey event with this object.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

class UsageBreakerSurveyController(
    @JvmField val scope: CoroutineScope,
    val prefs: SharedPreferences,
    val repository: ActionHelper,
    val owner: ActivityDao,
    val result: AppDatabase,
    private val usageState: SurveyResponseRepository,
    val usageChecker: UsageChecker,
    val appData: DatabaseHolder,
    val surveyEvents: EventDispatcher,
    private val tipPresenter: PromptBuilder,
) : OnboardingListener, Dismisser {

    /**
     * Starts false, and in this code only runSurvey changes it, by clearing it; isSurveyPending
     * reports it.
     */
    var surveyPending = false

    init {
        CoroutineLauncher.launch(scope = scope) { runSurvey() }
    }

    suspend fun runSurvey() {
        val shouldShow =
            usageChecker.isTriggered() &&
                appData.pending.items.isNotEmpty()
        val shown = usageState.syncResponses(true, ResponseFilter(shouldShow, 1))
        if (!shown) {
            return
        }

        val dispatcher = StepDispatcher(6)
        usageState.syncResponses(true, StepAction(14, dispatcher))
        FileNames.saveBoolean(prefs, "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", true)
        surveyPending = false
        surveyEvents.dispatch(OnboardingType.USAGE_BREAKER_SURVEY, this)
    }

    override fun start() {
        CoroutineLauncher.launch(scope = scope) { runSurvey() }
    }

    override fun createTipView(
        type: OnboardingType,
        tip: FilterHelper,
    ): Prompt {
        // Any other type throws IllegalArgumentException.
        require(type == OnboardingType.USAGE_BREAKER_SURVEY)

        return tipPresenter.build(
            tip = tip,
            message = R.string.wi_survey_usage_breaker_feedback_tip_message,
            icon = R.drawable.ic_ip_act_survey,
            action = SurveyTipAction(2, this),
        )
    }

    override fun isSurveyPending(type: OnboardingType): Boolean {
        require(type == OnboardingType.USAGE_BREAKER_SURVEY)
        return surveyPending
    }
}
