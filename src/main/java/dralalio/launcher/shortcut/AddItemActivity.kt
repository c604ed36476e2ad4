package dralalio.launcher.shortcut

import android.content.pm.LauncherApps
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.launcher.ApiCompat2
import app.launcher.IconHelper
import app.launcher.setShortcutIconContinuation
import kotlinx.coroutines.launch

/**
 * Confirms an app's request to pin a shortcut or widget to the home screen (its "add to home
 * screen"), showing the item's icon: a shortcut request still valid is accepted, so the app's
 * shortcut becomes a pinned one the launcher lists; a widget asks through the widget flow.
 */
open class AddItemActivity : ComponentActivity() {
    lateinit var iconView: AppCompatImageView

    /** The request this activity was started with; null when started without one. */
    val pinRequest: LauncherApps.PinItemRequest?
        get() = intent?.getParcelableExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, LauncherApps.PinItemRequest::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iconView = AppCompatImageView(this)
        setContentView(iconView)
        val helper = IconHelper(this)
        lifecycleScope.launch {
            try {
                setShortcutIconContinuation(iconView, this@AddItemActivity, helper)
            } catch (e: RuntimeException) {
                // An item whose icon can't be had is still offered, without a preview.
                Log.w("AddItemActivity", "no icon for the item to add", e)
            }
        }
        if (Build.VERSION.SDK_INT >= 26) {
            val request = pinRequest
            if (request != null && ApiCompat2.isPinRequestValid(request)
                    && ApiCompat2.getPinRequestType(request) == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
                ApiCompat2.acceptPinRequest(request, null)
            }
        }
        finish()
    }
}
