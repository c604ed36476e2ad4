package app.launcher

import dralalio.launcher.usage.survey.SurveyQuestionType

/** Reads and writes a survey's stored answers. */
interface SurveyDao {
    /** Adds the stored answers to answers; returns the suspended marker when the read waits. */
    fun collectInto(answers: MutableList<Any?>, continuation: Continuation2): Any?

    /** The newest stored response to the question of this type and reference, or null. */
    suspend fun latestResponse(type: SurveyQuestionType, reference: String?): ResponseItem<SurveyQuestionType>?

    /** Stores the responses in place of those stored for the same questions. */
    suspend fun replaceResponses(responses: List<ResponseItem<SurveyQuestionType>>)

    /** Stores the responses as new rows. */
    suspend fun insertResponses(responses: List<ResponseItem<SurveyQuestionType>>)
}
