package app.launcher

/**
 * An action row of a screen's section, titled by titleRes, that runs onClick when tapped; each
 * row gets an id of its own.
 */
fun ActionFactory.createAction(
    titleRes: Int,
    iconRes: Int,
    section: ActionButton,
    enabled: Boolean,
    indent: ItemIndent = ItemIndent.NONE,
    onClick: ActionFunction
): ActionItem = ActionFactory.createAction(
    this, titleRes, null, 0, section, iconRes, null, indent, enabled, null,
    ItemIds.counter.getAndIncrement(), onClick, 0
)
