package app.launcher

import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * What an item says beyond its title: a notification's summary (null when it says nothing more),
 * or a chosen survey answer with the text typed for it, which is what a response stores as JSON.
 */
@Serializable
class ItemDetails(
    @JvmField val details: SurveyResponseType? = null,
    @JvmField val extra: String? = null,
) {
    /**
     * Not serialized: a stored response holds only details and extra, so summary is null after
     * decoding.
     */
    @Transient
    @JvmField
    var summary: CharSequence? = null

    /**
     * A notification's details: a summary only, with no survey answer.
     */
    constructor(summary: CharSequence?) : this() {
        this.summary = summary
    }
}
