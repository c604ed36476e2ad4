package app.launcher

import dralalio.launcher.usage.survey.SurveyResponseType

/**
 * Asks the user one survey question: the answer to start from (typed text, or the options chosen
 * before), the question's place in the survey, and the holder the typed text is left in.
 */
class ResponseRequest(
    val question: SurveyQuestion,
    val initial: String? = null,
    val restored: Collection<ItemDetails> = emptyList(),
    val progress: Int,
    val available: Int,
    val holder: ChoiceHolder,
)

/** How a choice question was left, and the options chosen in it. */
class ChoiceResolution(val choice: ParticipationChoice, val items: List<ResponseItem<SurveyResponseType>>)

/** A survey question left without an answer, which steps the survey back. */
class FailureReason : Exception("The question was dismissed")
