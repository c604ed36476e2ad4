package app.launcher

import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setShortcutIconContinuation(
    imageView: AppCompatImageView,
    activity: AddItemActivity,
    iconHelper: IconHelper) {

    // Build the icon on the IO dispatcher, then show it
    val bitmap = withContext(Dispatchers.IO) {
        // Exceptions from loadIcon escape here, so the image is left unset.
        iconHelper.loadIcon(activity)
    }
    // withContext resumes on the caller's context, so this needs the main thread.
    imageView.setImageDrawable(bitmap)

}
