package app.launcher

import dralalio.launcher.usage.survey.SurveyQuestionType

/** A survey table in a list: it holds no earlier response and keeps each one stored. */
internal class StoredSurveyDao : SurveyDao {
    /**
     * Each list given to replace or insert is appended here in call order, so a test can read
     * every row written.
     */
    val stored = ArrayList<ResponseItem<SurveyQuestionType>>()

    override fun collectInto(answers: MutableList<Any?>, continuation: Continuation2): Any? = null
    override suspend fun latestResponse(type: SurveyQuestionType, reference: String?) = null
    /**
     * Replace appends instead of clearing, so earlier rows stay visible.
     */
    override suspend fun replaceResponses(responses: List<ResponseItem<SurveyQuestionType>>) {
        stored.addAll(responses)
    }
    override suspend fun insertResponses(responses: List<ResponseItem<SurveyQuestionType>>) {
        stored.addAll(responses)
    }
}
