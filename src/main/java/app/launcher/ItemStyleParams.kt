package app.launcher

/** How a row is tinted: the theme attribute of its colour, 0 for the list's own text colour. */
class ItemStyleParams(@JvmField val colorAttr: Int)

/** The plain style: rows drawn in the list's own colours. */
@JvmField
val DEFAULT_STYLE = ItemStyleParams(0)
