package app.launcher

import android.widget.TextView
import dralalio.launcher.R

/** Colours a line reporting a result: the success colour when the work succeeded, else the error colour. */
class ResultStyler {
    fun style(view: TextView, success: Boolean) {
        // getColor resolves against the view's context, so the colours follow its theme.
        view.setTextColor(view.context.getColor(if (success) R.color.result_success else R.color.result_error))
    }
}
