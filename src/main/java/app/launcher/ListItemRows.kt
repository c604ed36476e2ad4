package app.launcher

/**
 * An action row of a list screen: the title is title, or titleRes when title is null; the
 * description likewise. Without an id the row takes a fresh one.
 */
fun ListItemFactory.build(
    titleRes: Int = 0,
    title: CharSequence? = null,
    descriptionRes: Int = 0,
    description: CharSequence? = null,
    iconRes: Int = 0,
    action: ActionButton? = null,
    enabled: Boolean = true,
    id: Long = ItemIdGenerator.counter.getAndIncrement(),
    onClick: (() -> Unit)? = null,
): ActionItem {
    // title wins over titleRes. With null and 0 the row has no title.
    val text = title ?: if (titleRes != 0) context.getText(titleRes) else null
    val desc = description ?: if (descriptionRes != 0) context.getText(descriptionRes) else null
    // The wrapper ignores its argument and returns null. Without onClick the row has no action.
    val click = onClick?.let { ActionFunction { _ -> it(); null } }
    return ActionItem(text, desc, iconRes, action, enabled, null, id, click)
}
