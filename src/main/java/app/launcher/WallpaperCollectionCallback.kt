/*
 * Handles a picked wallpaper image and the window insets of the wallpaper collection screen. For a
 * Uri, it marks the wallpaper as not applied, stops the list, toggles the secondary menu and loads
 * the image into the thumbnail through the image loader. It then hides the floating buttons
 * according to a flag it shares with the load listener. Inset handling moves the title, list and
 * bottom container clear of the system bars.
 */
package app.launcher

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.jvm.internal.Ref

class WallpaperCollectionCallback(private val activity: WallpaperCollectionActivity) : ValueCallback, InsetsListener {

    override fun onReceiveValue(value: Any?) {
        // A null value returns early, and a non-null value that is not a Uri throws
        // ClassCastException.
        val uri = value as Uri? ?: return
        val activity = activity

        // Shared with the load listener; its value is read once the request has been enqueued
        val caller = Ref.BooleanRef()
        caller.element = true

        activity.isWallpaperApplied = false
        activity.wallpaperList.stopScroll()
        activity.secondaryMenuToggle.setToggled(true)

        activity.thumbnailImage.let {
            val loader = ConfigValue.imageLoader(it.context)
            val record = SessionRecord(caller, activity, caller)

            val request = WallpaperRequest(it.context)
            request.data = uri
            request.target(it)
            request.listener = record

            val index = request.build()
            loader.enqueue(index)

            // 0 is View.VISIBLE.
            it.setVisibility(0)
        }

        activity.hideFloatingButtons(caller.element)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val activity = activity
        activity.titleText.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = bars.top + activity.dimenPx(R.dimen.material36)
            it.layoutParams = params
        }
        activity.wallpaperList.let {
            val bottomPadding = bars.bottom + activity.dimenPx(R.dimen.material8)
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottomPadding)
        }
        activity.bottomContainer.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bars.bottom + activity.dimenPx(R.dimen.material16)
            it.layoutParams = params
        }
        // The insets are returned unchanged.
        return insets
    }
}
