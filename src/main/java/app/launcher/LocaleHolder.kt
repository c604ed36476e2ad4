package app.launcher

import android.content.Context

/** The language the app shows, sent with backend requests so answers come in it. */
class LocaleHolder(private val context: Context) {
    val current: LanguageTag
        get() = LanguageTag(context.resources.configuration.locales[0].toLanguageTag())
}

/** A BCP 47 language tag, e.g. "en-US". */
class LanguageTag(val code: String)
