package app.launcher

import android.content.Context

/** A list's title block: its title and description from the app's strings, and its image. */
class HeaderItem(context: Context, title: Int, description: Int, @JvmField val image: ActionButton) :
    ListItem(VIEW_TYPE) {
    /**
     * Both texts are read once here; a locale change needs a new item.
     */
    @JvmField val title: CharSequence = context.getText(title)
    @JvmField val description: CharSequence = context.getText(description)

    override fun getLabel(): CharSequence = title

    companion object {
        /**
         * Must differ from other items' view types, such as HeaderSpacer's 45.
         */
        const val VIEW_TYPE = 48
    }
}
