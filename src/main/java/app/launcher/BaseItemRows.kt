package app.launcher

import android.content.Context

/** A row of a list that only shows labelText, as a section's header line. */
fun BaseItem(context: Context, labelText: CharSequence): BaseItem = object : BaseItem() {
    override fun getLabel(): CharSequence = labelText
}
