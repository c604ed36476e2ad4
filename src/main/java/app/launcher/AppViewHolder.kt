package app.launcher

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A settings row's views: its title, its summary and its switch. */
class AppViewHolder(
    itemView: View,
    @JvmField val title: TextView,
    @JvmField val summary: TextView,
    @JvmField val toggle: CompoundButton,
) : RecyclerView.ViewHolder(itemView)
