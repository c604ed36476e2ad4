package app.launcher

import android.content.Context

/** Builds the list rows of search and settings lists, reading their titles from the app's strings. */
class ListItemFactory(@JvmField val context: Context) {
    /**
     * Builders that read their strings through the given factory's context.
     */
    companion object {
        /**
         * A row titled by title, or by titleRes when title is null, that runs onClick when tapped.
         * Bit 7 of defaults means enabled was left at its default: enabled, whatever value
         * stands in for it.
         */
        @JvmStatic
        fun buildItem(
            factory: ListItemFactory, titleRes: Int, title: CharSequence?, subtitleRes: Int, section: Any?,
            iconRes: Int, style: Any?, indent: Any?, enabled: Boolean, origin: ItemOrigin?, id: Long,
            onClick: ActionFunction?, defaults: Int
        ): ListItem {
            // title wins over titleRes. With null and 0 the row has no title.
            val text = title ?: if (titleRes != 0) factory.context.getText(titleRes) else null
            // Bit 7 (128) set forces enabled on, so false counts only when the bit is clear.
            return ActionItem(text, iconRes, enabled || (defaults and 128) != 0, origin, id, onClick)
        }

        /**
         * A details section's action row of group's strings: titled by labelRes, with an icon, that
         * runs listener when tapped.
         */
        fun create(
            group: ListItemFactory, labelRes: Int, iconPictResId: Int, style: ItemStyleParams,
            includeSubtext: Boolean, listener: ActionFunction
        ): ActionItem = ActionItem(
            group.context.getText(labelRes), iconPictResId, true, null,
            ItemIdGenerator.counter.getAndIncrement(), listener
        )
    }
}
