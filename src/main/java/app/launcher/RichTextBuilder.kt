package app.launcher

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

/** Builds text with links in it. */
class RichTextBuilder(private val context: Context) {
    val text = SpannableStringBuilder()

    /** The text, a space, then label as a link to the help page. */
    fun appendWithLink(text: CharSequence, label: CharSequence) {
        this.text.append(text).append(' ')
        // The span starts after the space, so only label becomes the link; exclusive ends keep
        // later appends out of it.
        val start = this.text.length
        this.text.append(label)
        this.text.setSpan(URLSpan(WellbeingPages.HELP_PAGE), start, this.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
