package app.launcher

import android.content.Context

/**
 * The texts of parts joined pairwise by the separator pattern separatorRes, whose two
 * arguments are the text so far and the next part.
 */
fun Context.getConcatenatedString(separatorRes: Int, vararg parts: Int): String =
    parts.map { getString(it) }.reduce { joined, next -> getString(separatorRes, joined, next) }
