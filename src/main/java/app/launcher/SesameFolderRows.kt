package app.launcher

import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * Binds a launch option's switch row into holder: its label, the summary of the apps it covers in at
 * most lines lines, its colour (style), an icon when one is given and whether it is on. dense rows
 * drop the summary. The row's state joins the folder's rows so a switch change finds it.
 */
fun AppSelectionFragment.Companion.dispatcher(
    folder: FolderItemBase, holder: AppViewHolder, setting: ShortcutSetting, summary: CharSequence?,
    lines: Int, style: ItemStyleParams, dense: Boolean, icon: Drawable?, checked: Boolean,
) {
    holder.title.text = setting.labelText
    holder.summary.text = if (dense) null else summary
    holder.summary.maxLines = lines
    holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    if (style.colorAttr != 0) {
        val value = TypedValue()
        if (folder.context.theme.resolveAttribute(style.colorAttr, value, true)) holder.title.setTextColor(value.data)
    }
    holder.toggle.isChecked = checked
    val row = folder.elements.filterIsInstance<ShortcutState>().firstOrNull { it.shortcutParent == setting }
    if (row != null) row.isSelected = checked else folder.elements.add(ShortcutState(setting, checked))
}

/** Shows the header's preview again once a folder's switch no longer matches its stored state. */
fun ItemListener.launchFolder(item: FolderItemBase) {
    if (provider != null) refresh()
}
