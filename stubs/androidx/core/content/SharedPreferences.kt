// Stand-in for androidx.core's SharedPreferences.edit extension: runs the block on an editor and
// applies it (or commits it when asked).
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
