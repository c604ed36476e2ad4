package app.launcher

import dralalio.launcher.usage.survey.SurveyResponseType

/** The answer given to one survey question, and when it was given. */
sealed class SurveyItem {
    abstract val question: SurveyQuestion
    val timestamp: Long = System.currentTimeMillis()
}

/** A free-text question's answer. */
class TextAnswer(override val question: TextQuestion, val answer: String) : SurveyItem()

/** A choice question's chosen options, each with what is stored for it. */
class MultiAnswer(override val question: SurveyQuestion2, val answers: List<ChosenAnswer>) : SurveyItem()

/** One chosen option of a choice question and the details stored for it. */
class ChosenAnswer(val item: ResponseItem<SurveyResponseType>, val extra: ItemDetails) : ListEntry

/** A chosen option as an entry of the answer list. */
fun ListEntry(item: ResponseItem<SurveyResponseType>, extra: ItemDetails): ChosenAnswer = ChosenAnswer(item, extra)
