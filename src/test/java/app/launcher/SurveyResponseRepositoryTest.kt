/*
 * Tests of SurveyResponseRepository.syncResponses. The survey helper runs it in a coroutine, waits
 * until AppDatabase's shown value holds a ResponseRequest, and closes that request with each
 * answer in turn. The rows collected in StoredSurveyDao and the count of DelayPolicy calls then
 * show what was kept. The cases are a typed free-text answer, a dismissal, and a choice list
 * holding the decline and other entries.
 */
package app.launcher

import android.content.Context
import org.robolectric.RuntimeEnvironment
import dralalio.launcher.usage.survey.SurveyQuestionType
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyResponseRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dialogs = AppDatabase()
    private val dao = StoredSurveyDao()
    private val stored = dao.stored
    /**
     * Counts how many times the repository invokes its DelayPolicy.
     */
    private var delays = 0
    private val config = object : SurveyConfig {
        // Rank 3 shows up as participationRank on each stored row.
        override fun getRank() = 3
    }
    private val repository = SurveyResponseRepository(dialogs, dao, config, context,
        JsonConverter(JsonConfig(false, false)), DelayPolicy { delays++ })

    /** Runs the survey, answering each question shown with the next of answers. */
    private fun survey(questions: ActionFunction, vararg answers: (ResponseRequest) -> Any?): Boolean = runBlocking {
        // runBlocking runs async and this loop on one thread, so syncResponses only advances while
        // the loop yields, and the loop only moves on once a request is shown.
        val result = async { repository.syncResponses(true, questions) }
        for (answer in answers) {
            while (dialogs.shown.value == null) yield()
            val request = dialogs.shown.value as ResponseRequest
            // The answer's result becomes the dialog's outcome; null stands for a dismissal.
            dialogs.close(answer(request))
        }
        // The result tells whether the survey was answered: true for the answers below, false when
        // the first question is dismissed.
        result.await()
    }

    @Test
    fun theUsageBreakerFeedbackIsAskedAndStored() {
        // The text set in the request's holder before closing with POSITIVE becomes the stored
        // formattedAnswer.
        assertTrue(survey(StepAction(14, StepDispatcher(6)), { request ->
            request.holder.value = "Fewer prompts"
            ParticipationChoice.POSITIVE
        }))
        val row = stored.single()
        assertEquals(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, row.type)
        assertEquals("Fewer prompts", row.formattedAnswer)
        assertEquals(3, row.participationRank)
        // A plain positive answer triggers no delay.
        assertEquals(0, delays)
    }

    @Test
    fun dismissingTheFirstQuestionStoresNothing() {
        // Closing with null ends the survey with false, and no row is written.
        assertFalse(survey(StepAction(14, StepDispatcher(6)), { null }))
        assertTrue(stored.isEmpty())
    }

    @Test
    fun aDeclinedChoiceIsStoredAsJsonAndDelaysSurveys() {
        val options = listOf(ResponseItem(SurveyResponseType.SATISFIED, "Satisfied", null, 0))
        val question = SurveyQuestion2(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "q", "How?", null, null, options, 0)
        val decline = ResponseItem(SurveyResponseType.DECLINE_TO_ANSWER, "Rather not say", null, 0)
        val other = ResponseItem(SurveyResponseType.OTHER, "Other", null, 0)
        assertTrue(survey(ActionFunction { listOf(question) }, { request ->
            request.holder.value = "  typed  "
            ChoiceResolution(ParticipationChoice.POSITIVE, listOf(decline, other))
        }))
        val row = stored.single()
        // formattedAnswer joins the chosen types' names with ", " in list order.
        assertEquals("DECLINE_TO_ANSWER, OTHER", row.formattedAnswer)
        // The serialized form is a JSON array with one details object per choice, and only OTHER
        // carries the trimmed typed text as extra.
        assertEquals("[{\"details\":\"DECLINE_TO_ANSWER\"},{\"details\":\"OTHER\",\"extra\":\"typed\"}]", row.serialized)
        // Choosing DECLINE_TO_ANSWER led to exactly one delay call.
        assertEquals(1, delays)
    }
}
