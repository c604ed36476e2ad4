/*
 * Runs a survey one question at a time, fills each question from its earlier answer, and saves
 * what was collected. syncResponses drives the loop. For each question it reads the latest stored
 * response from surveyDao and passes it to mapAnswers for multi-choice questions or to
 * resolveResponse for text questions. Both of those send a ResponseRequest to the database and
 * turn its ParticipationChoice into a Result. A failed Result moves the loop back one question, so
 * items keeps answers by position. When the loop passes the last question, the answers become
 * ResponseItems written through surveyDao, and a declined answer triggers delayPolicy.
 */
package app.launcher

import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * configHolder is typed Any, but syncResponses casts it to SurveyConfig when it builds rows, so
 * any other object makes that step throw ClassCastException.
 */
class SurveyResponseRepository(
    private val database: AppDatabase,
    private val surveyDao: SurveyDao,
    private val configHolder: Any,
    private val context: Context,
    private val json: JsonConverter,
    private val delayPolicy: DelayPolicy,
) {
    /**
     * Returns false only when the first question is dismissed. Otherwise it saves the answers in
     * items and returns true, even when the save fails and is only reported. With an empty
     * question list nothing is asked and an empty list is saved.
     */
    suspend fun syncResponses(
        isValidationEnabled: Boolean,
        selectQuestions: ActionFunction,
    ): Boolean {
        val questions = selectQuestions.invoke(context) as List<SurveyQuestion>
        val items = ArrayList<SurveyItem>()
        var index = 0
        val size = questions.size

        // index moves both ways: up on an answer, down on a dismissal. Example with three
        // questions: after answering 0 and 1, index is 2. Dismissing 2 makes it 1, so question 1
        // is asked again from items[1], and answering it replaces items[1] and moves index back to
        // 2.
        while (index < size) {
            val question = questions[index]
            val latest = try {
                surveyDao.latestResponse(
                    type = question.type,
                    reference = question.reference,
                )
            } catch (e: SQLException) {
                // A failed read is reported and treated as no stored response, so the question
                // starts blank unless items already holds an answer for this position.
                reportException(e)
                null
            }

            val encoded = latest?.serialized
            // Non-null only when this position was answered before and the loop stepped back to
            // it; that in-memory answer takes precedence over the stored one.
            val previousItem = items.getOrNull(index)

            val result: Result<SurveyItem> = when (question) {
                is SurveyQuestion2 -> {
                    val restored: Collection<ItemDetails> = if (previousItem is MultiAnswer) {
                        previousItem.answers.map { it.extra }
                    } else if (isValidationEnabled && encoded != null) {
                        // Stored JSON that does not parse falls back to no restored answers
                        // instead of aborting the survey.
                        try {
                            json.decode(
                                string = encoded,
                                deserializer = ListSerializer(ItemDetails.serializer()),
                            )
                        } catch (e: SerializationException) {
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    mapAnswers(
                        question = question,
                        restored = restored,
                        progress = index + 1,
                        available = size,
                    )
                }
                is TextQuestion -> resolveResponse(
                    question = question,
                    initial = when {
                        previousItem is TextAnswer -> previousItem.answer
                        isValidationEnabled -> encoded
                        else -> null
                    },
                    progress = index + 1,
                    available = size,
                )
            }

            result.onSuccess { item ->
                if (index > items.size) throw IllegalArgumentException("Failed requirement.")
                // index never exceeds items.size, because it grows by one only after an answer is
                // stored at that position. Below size, the new answer overwrites a revisited one.
                if (index < items.size) {
                    items[index] = item
                } else {
                    items.add(item)
                }
                index += 1
            }

            // A dismissed question steps back to the previous one; stepping back from the first aborts.
            if (result.exceptionOrNull() != null && --index < 0) {
                return false
            }
        }

        val pending = items.map { selection ->
            val question = selection.question
            val subtitle = question.subtitle
            // Example: title "Diet" with subtitle "Last week" becomes "Diet\nLast week"; without a
            // subtitle the title is used alone.
            val title = if (subtitle != null) {
                SpannableStringBuilder().append(question.title).append("\n").append(subtitle)
            } else {
                question.title
            }
            ResponseItem(
                type = question.type,
                reference = question.reference,
                title = title.toString(),
                formattedAnswer = when (selection) {
                    is TextAnswer -> selection.answer
                    is MultiAnswer -> selection.answers.joinToString { it.item.type.name }
                },
                serialized = when (selection) {
                    is TextAnswer -> selection.answer
                    is MultiAnswer -> json.encode(
                        value = selection.answers.map { it.extra },
                        serializer = ListSerializer(ItemDetails.serializer()),
                    )
                },
                timestamp = selection.timestamp,
                participationRank = (configHolder as SurveyConfig).rank,
                id = 0L,
                uploadState = 0,
            )
        }

        try {
            // With validation on, stored responses are replaced; otherwise new rows are inserted.
            // A SQLException is reported and the method still returns true.
            if (isValidationEnabled) {
                surveyDao.replaceResponses(pending)
            } else {
                surveyDao.insertResponses(pending)
            }
        } catch (e: SQLException) {
            reportException(e)
        }

        // Any multi-choice answer that contains DECLINE_TO_ANSWER records exactly one delay,
        // however many such answers there are.
        val declined = items.any { selection ->
            selection is MultiAnswer &&
                selection.answers.any { it.item.type == SurveyResponseType.DECLINE_TO_ANSWER }
        }

        if (declined) {
            delayPolicy.recordDelay()
        }

        return true
    }

    /**
     * The frame-driven entry of resolveResponse, for callers holding the launcher's own frames:
     * answers the answer given (null when the question was dismissed), or waits while the prompt is
     * open; its frame comes back here with its label's top bit set and hands that answer on.
     */
    fun resolveResponse(question: TextQuestion?, initial: String?, progress: Int, available: Int,
                        continuation: Continuation<*>): Any? {
        if (continuation is ResolveContinuation && continuation.label and Int.MIN_VALUE != 0) {
            // Clearing the top bit restores the frame's plain label before the stored result is
            // read; a FailureResult2 is rethrown instead of returned.
            continuation.label -= Int.MIN_VALUE
            val result = continuation.result
            if (result is FailureResult2) throw result.failure
            return result
        }
        val frame = ResolveContinuation(this, continuation)
        frame.owner = question
        // Because of question!!, a null question throws NullPointerException when the lambda runs,
        // not when the frame is built.
        val resolve: suspend () -> Any? = { resolveResponse(question!!, initial, progress, available).getOrNull() }
        @Suppress("UNCHECKED_CAST")
        return resolve.startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Any?>)
    }

    private suspend fun resolveResponse(
        question: TextQuestion,
        initial: String?,
        progress: Int,
        available: Int,
    ): Result<SurveyItem> {
        // The holder is seeded before resolveText runs, so the String cast below has a value even
        // if the prompt never writes one.
        val extra = ChoiceHolder()
        extra.value = ""
        val choice = database.resolveText(
            ResponseRequest(
                question = question,
                initial = initial,
                progress = progress,
                available = available,
                holder = extra,
            ),
        )
        // NEUTRAL becomes a failure, which syncResponses treats as a dismissal and steps back one
        // question.
        if (choice == ParticipationChoice.NEUTRAL) {
            return Result.failure(FailureReason())
        }
        return Result.success(TextAnswer(question, extra.value as String))
    }

    private suspend fun mapAnswers(
        question: SurveyQuestion2,
        restored: Collection<ItemDetails>,
        progress: Int,
        available: Int,
    ): Result<SurveyItem> {
        val extra = ChoiceHolder()
        extra.value = ""
        val resolution = database.resolveChoices(
            ResponseRequest(
                question = question,
                restored = restored,
                progress = progress,
                available = available,
                holder = extra,
            ),
        )
        // Any choice other than NEUTRAL yields an answer with one ListEntry per item from
        // resolveChoices, in that order; NEUTRAL is treated as a dismissal.
        if (resolution.choice != ParticipationChoice.NEUTRAL) {
            val result = MultiAnswer(
                question = question,
                answers = resolution.items.map { item ->
                    val comment = when (item.type) {
                        // Only OTHER items carry the free text, trimmed and cut to 5,000
                        // characters; for example, "  too loud  " is stored as "too loud". All
                        // OTHER items in one answer share that same text.
                        SurveyResponseType.OTHER ->
                            (extra.value as String).trim().take(5_000)
                        else -> null
                    }

                    ListEntry(
                        item = item,
                        extra = ItemDetails(
                            details = item.type,
                            extra = comment,
                        ),
                    )
                },
            )
            return Result.success(result)
        } else {
            return Result.failure(FailureReason())
        }
    }

    companion object
}
