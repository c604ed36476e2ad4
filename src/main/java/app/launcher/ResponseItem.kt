package app.launcher

/**
 * A title and the subtitle under it, with the answer they stand for: a survey answer option's
 * (typed by SurveyResponseType, with its icon), or a stored survey response's (typed by the
 * SurveyQuestionType it answers), which also carries the question's reference, the answer as shown
 * and as stored, when it was given, the participation rank it was given under, its row id and
 * whether it was uploaded.
 */
class ResponseItem<T : Enum<T>> private constructor(
    @JvmField val type: T,
    @JvmField val title: CharSequence?,
    @JvmField val subtitle: CharSequence?,
    @JvmField val icon: Int,
    @JvmField val reference: String?,
    @JvmField val formattedAnswer: String?,
    @JvmField val serialized: String?,
    @JvmField val timestamp: Long,
    @JvmField val participationRank: Int,
    @JvmField val id: Long,
    @JvmField val uploadState: Int,
) {
    /**
     * An answer option. Reference, answers and serialized stay null, and timestamp, rank, id and
     * upload state are all 0.
     */
    constructor(type: T, title: CharSequence?, subtitle: CharSequence?, icon: Int) :
        this(type, title, subtitle, icon, null, null, null, 0L, 0, 0L, 0)

    /** An answer option without a subtitle; defaults is the mask of arguments left out (the subtitle). */
    constructor(type: T, title: CharSequence?, icon: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(type, title, null, icon)

    /**
     * A stored response. It has no subtitle and icon 0, and unlike an option its title, answers
     * and serialized text must not be null.
     */
    constructor(
        type: T,
        reference: String?,
        title: String,
        formattedAnswer: String,
        serialized: String,
        timestamp: Long,
        participationRank: Int,
        id: Long,
        uploadState: Int,
    ) : this(type, title, null, 0, reference, formattedAnswer, serialized, timestamp, participationRank, id, uploadState)
}
