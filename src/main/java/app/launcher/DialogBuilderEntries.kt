package app.launcher

import android.graphics.drawable.Drawable

/** A heading over the rows that follow it: a row with no key. */
fun DialogBuilder.addHeader(text: CharSequence) {
    // With neither key nor action, the renderer gives this row no click listener, so a heading
    // can't be chosen.
    options.add(DialogOption(null, text, null, null, null, false))
}

/** A row with its key, texts and icon; onClick, when given, runs with the dialog on a click. */
fun DialogBuilder.addEntry(
    key: Any,
    title: CharSequence,
    description: CharSequence,
    icon: Drawable?,
    onClick: ((DialogBuilder) -> Unit)? = null,
) {
    // Entries are never checked. With onClick null, the renderer makes choosing the row answer
    // key.
    options.add(DialogOption(key, title, description, icon, onClick, false))
}

/** A row's description as shown in full: without the blank space around it. */
fun DialogBuilder.wrapText(text: CharSequence): CharSequence = text.trim()

/** The drawable for one of the dialog's rows. */
fun DialogBuilder.drawable(iconRes: Int): Drawable? = resolveIcon(iconRes)

/** Opens the page that shows what the initiative collects. */
fun DialogBuilder.openTransparencyPage() {
    // The page opens from the builder's own context.
    ObjectsUtil.openUrl(context, WellbeingPages.TRANSPARENCY_PAGE)
}

/** Opens the initiative's help page. */
fun DialogBuilder.openHelpPage() {
    ObjectsUtil.openUrl(context, WellbeingPages.HELP_PAGE)
}

/** The wellbeing initiative's web pages, on the example domain the launcher's other links use. */
object WellbeingPages {
    /**
     * These addresses are compile-time constants, so changing them means rebuilding every caller.
     */
    const val HELP_PAGE = "https://help.launcher.example/article/wellbeing-initiative"
    const val TRANSPARENCY_PAGE = "https://launcher.example/wellbeing/transparency"
}
