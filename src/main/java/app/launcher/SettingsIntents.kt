package app.launcher

import android.content.Intent
import android.os.Bundle

/**
 * Names the component the generic settings list should highlight: the settings app reads its
 * fragment arguments key for the row to show.
 */
fun Intent.putComponentName(component: String) {
    putExtra(":settings:fragment_args_key", component)
    putExtra(":settings:show_fragment_args", Bundle().apply { putString(":settings:fragment_args_key", component) })
}
