package app.launcher

/**
 * An action row of a presenter's list: titled rawTitle, or titleRes when rawTitle is null. Without
 * an id the row takes a fresh one.
 */
fun ItemFactory.createItem(
    titleRes: Int = 0,
    icon: Int = 0,
    action: ActionButton? = null,
    enabled: Boolean = true,
    rawTitle: CharSequence? = null,
    id: Long = ItemIds.counter.getAndIncrement(),
    onClick: (() -> Unit)? = null,
): ActionItem {
    // rawTitle wins over titleRes; with neither, the text is null.
    val text = rawTitle ?: if (titleRes != 0) profiles.context.getText(titleRes) else null
    // Wraps the callback so that it ignores its argument and answers null.
    val click = onClick?.let { ActionFunction { _ -> it(); null } }
    // The default id is drawn on each call, and only when no id is passed.
    return ActionItem(text, null, icon, action, enabled, null, id, click)
}
